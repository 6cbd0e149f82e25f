/*
 * Describes one menu entry as Gson reads it from JSON. Each property is bound to its JSON key by
 * SerializedName and overrides the matching property of MenuItemBasePojo, so this variant can be
 * handled wherever the base type is expected.
 */
package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON keeps its default; for example, an absent "order" stays 9999. The key "title_id" fills
 * menuType, not title.
 */
data class MenuItemPojo(
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("icon")
    override val icon: String? = null,
    @SerializedName("permission")
    override val permission: MenuPermission? = null,
    @SerializedName("title_id")
    override val menuType: ApplicationMenuType? = null,
    @SerializedName("title")
    override val title: String? = null,
    @SerializedName("only_logged")
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    @SerializedName("order")
    override val order: Int = 9999,
    @SerializedName("show_in_bottom_navigation")
    override val showInBottomNavigation: Boolean = false,
    @SerializedName("bottom_navigation_order")
    override val bottomNavigationOrder: Int = 0
) : MenuItemBasePojo()
