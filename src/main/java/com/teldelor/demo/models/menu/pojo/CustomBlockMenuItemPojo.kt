package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.CustomBlockMenuDescription
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. The "title_id"
 * key fills menuType. info is a mutable var ArrayList, unlike the other fields.
 */
data class CustomBlockMenuItemPojo (
    @c_2("id")
    override val id: Int = 0,
    @c_2("icon")
    override val icon: String? = null,
    @c_2("permission")
    override val permission: MenuPermission? = null,
    @c_2("info")
    var info: ArrayList<CustomBlockMenuDescription>? = null,
    @c_2("title_id")
    override val menuType: ApplicationMenuType? = null,
    @c_2("title")
    override val title: String? = null,
    @c_2("only_logged")
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    @c_2("order")
    override val order: Int = 99999,
    @c_2("show_in_bottom_navigation")
    override val showInBottomNavigation: Boolean = false,
    @c_2("bottom_navigation_order")
    override val bottomNavigationOrder: Int = 0
) : MenuItemBasePojo()
