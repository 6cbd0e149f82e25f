/*
 * Holds one contacts-data menu entry as Gson reads it from JSON, with each property bound to its
 * key by @SerializedName. Every parameter has a default, so an absent key leaves that default.
 */
package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.ContactsDataMenuDescription
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ContactsDataMenuItemPojo(
    @SerializedName("id") override val id: Int = 0,
    @SerializedName("icon") override val icon: String? = null,
    @SerializedName("permission") override val permission: MenuPermission? = null,
    @SerializedName("info") val info: ArrayList<ContactsDataMenuDescription>? = null,
    @SerializedName("title_id") override val menuType: ApplicationMenuType? = null,
    @SerializedName("title") override val title: String? = null,
    @SerializedName("only_logged") override val isEnableOnlyForLoggedUser: Boolean? = null,
    @SerializedName("order") override val order: Int = 99999,
    @SerializedName("show_in_bottom_navigation") override val showInBottomNavigation: Boolean = false,
    @SerializedName("bottom_navigation_order") override val bottomNavigationOrder: Int = 0
) : MenuItemBasePojo()
