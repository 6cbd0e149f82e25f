/*
 * Describes a menu entry tied to web content. It adds the flag from the JSON key "webView" and the
 * address from "webViewUrl" to the MenuItemBasePojo properties that Gson fills through
 * SerializedName.
 */
package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName

/**
 * Only menuType has a default, so Kotlin emits no no-argument constructor. Gson then builds the
 * object without calling a constructor, so absent keys leave null, 0 or false rather than any
 * Kotlin default, menuType included.
 */
data class WebViewMenuItemPojo(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("icon")
    override val icon: String?,
    @SerializedName("permission")
    override val permission: MenuPermission?,
    @SerializedName("webView")
    val webView: Boolean?,
    @SerializedName("webViewUrl")
    val webViewUrl: String? ,
    @SerializedName("title_id")
    override val menuType: ApplicationMenuType? = null,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("only_logged")
    override val isEnableOnlyForLoggedUser: Boolean?,
    @SerializedName("order")
    override val order: Int,
    @SerializedName("show_in_bottom_navigation")
    override val showInBottomNavigation: Boolean,
    @SerializedName("bottom_navigation_order")
    override val bottomNavigationOrder: Int
) : MenuItemBasePojo()
