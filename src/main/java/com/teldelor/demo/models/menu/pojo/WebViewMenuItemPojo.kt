package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only menuType has a default, so every other value, including order, must be supplied. Nothing
 * here links webView to webViewUrl. Either may be null on its own.
 */
data class WebViewMenuItemPojo(
    @c_2("id")
    override val id: Int,
    @c_2("icon")
    override val icon: String?,
    @c_2("permission")
    override val permission: MenuPermission?,
    @c_2("webView")
    val webView: Boolean?,
    @c_2("webViewUrl")
    val webViewUrl: String? ,
    @c_2("title_id")
    override val menuType: ApplicationMenuType? = null,
    @c_2("title")
    override val title: String?,
    @c_2("only_logged")
    override val isEnableOnlyForLoggedUser: Boolean?,
    @c_2("order")
    override val order: Int,
    @c_2("show_in_bottom_navigation")
    override val showInBottomNavigation: Boolean,
    @c_2("bottom_navigation_order")
    override val bottomNavigationOrder: Int
) : MenuItemBasePojo()
