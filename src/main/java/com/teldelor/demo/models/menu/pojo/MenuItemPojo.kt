package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every value has a default, so an instance can be built with no arguments. A missing order
 * becomes 9999, and the item is left out of bottom navigation at position 0.
 */
data class MenuItemPojo(
    @c_2("id")
    override val id: Int = 0,
    @c_2("icon")
    override val icon: String? = null,
    @c_2("permission")
    override val permission: MenuPermission? = null,
    @c_2("title_id")
    override val menuType: ApplicationMenuType? = null,
    @c_2("title")
    override val title: String? = null,
    @c_2("only_logged")
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    @c_2("order")
    override val order: Int = 9999,
    @c_2("show_in_bottom_navigation")
    override val showInBottomNavigation: Boolean = false,
    @c_2("bottom_navigation_order")
    override val bottomNavigationOrder: Int = 0
) : MenuItemBasePojo()
