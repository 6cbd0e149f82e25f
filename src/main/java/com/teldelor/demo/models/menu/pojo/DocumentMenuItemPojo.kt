package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.DocumentMenuDescription
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName as c_2

/**
 * Same keys and defaults as the custom-block item. Only info differs, holding
 * DocumentMenuDescription entries in a read-only List. Absent keys keep 0, null, false or 99999.
 */
data class DocumentMenuItemPojo (
    @c_2("id")
    override val id: Int = 0,
    @c_2("icon")
    override val icon: String? = null,
    @c_2("permission")
    override val permission: MenuPermission? = null,
    @c_2("info")
    val info: List<DocumentMenuDescription>? = null,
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
