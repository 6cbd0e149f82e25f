/*
 * Holds one document menu entry as Gson reads it, using the same JSON keys and MenuItemBasePojo
 * members as the custom-block item but with a read-only info list of DocumentMenuDescription.
 */
package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.DocumentMenuDescription
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a missing only_logged, icon or title stays null,
 * showInBottomNavigation stays false and order stays 99999.
 */
data class DocumentMenuItemPojo (
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("icon")
    override val icon: String? = null,
    @SerializedName("permission")
    override val permission: MenuPermission? = null,
    @SerializedName("info")
    val info: List<DocumentMenuDescription>? = null,
    @SerializedName("title_id")
    override val menuType: ApplicationMenuType? = null,
    @SerializedName("title")
    override val title: String? = null,
    @SerializedName("only_logged")
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    @SerializedName("order")
    override val order: Int = 99999,
    @SerializedName("show_in_bottom_navigation")
    override val showInBottomNavigation: Boolean = false,
    @SerializedName("bottom_navigation_order")
    override val bottomNavigationOrder: Int = 0
) : MenuItemBasePojo()
