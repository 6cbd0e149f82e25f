/*
 * Holds one custom-block menu entry as Gson reads it, binding each property to a JSON key and
 * filling the shared members of MenuItemBasePojo; info is a mutable list of
 * CustomBlockMenuDescription that can be replaced after parsing.
 */
package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.CustomBlockMenuDescription
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor and keys absent from
 * the JSON keep those defaults, such as order 99999; the menu type is read from the title_id key.
 */
data class CustomBlockMenuItemPojo (
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("icon")
    override val icon: String? = null,
    @SerializedName("permission")
    override val permission: MenuPermission? = null,
    @SerializedName("info")
    var info: ArrayList<CustomBlockMenuDescription>? = null,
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
