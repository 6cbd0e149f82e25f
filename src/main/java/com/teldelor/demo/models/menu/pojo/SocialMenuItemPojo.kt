/*
 * Describes a menu entry that also carries a list of SocialAppMenuDescription, read from the JSON
 * key "info". It sits beside the shared MenuItemBasePojo properties, which Gson fills through
 * SerializedName, so the entry can still be treated as the base type.
 */
package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.MenuPermission
import com.teldelor.demo.models.menu.SocialAppMenuDescription
import com.google.gson.annotations.SerializedName

/**
 * Unlike MenuItemPojo, this is a plain class, so it gets no generated equals, hashCode, copy or
 * componentN. All parameters have defaults, so an absent "order" key leaves 99999 and an absent
 * "info" leaves null. The key "title_id" feeds menuType.
 */
class SocialMenuItemPojo(
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("icon")
    override val icon: String? = null,
    @SerializedName("permission")
    override val permission: MenuPermission? = null,
    @SerializedName("info")
    val info: List<SocialAppMenuDescription>? = null,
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
