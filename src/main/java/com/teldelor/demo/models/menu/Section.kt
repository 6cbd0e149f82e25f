/*
 * Wraps one menu section parsed by Gson from the API and turns its raw item pojos into app menu
 * items on demand. getMenuItems runs convertMenus, which maps each pojo subtype to its app item
 * class. The result is kept in menuItemsShadow together with the TitleMenuUppercase it was built
 * with, and is rebuilt only when a different setting arrives. The isHidden flag is pushed down to
 * the cached items, and equality ignores title, icon and menuType.
 */
package com.teldelor.demo.models.menu

import android.content.Context
import android.content.res.Resources

import com.teldelor.demo.models.config.TitleMenuUppercase
import com.teldelor.demo.models.menu.pojo.ContactsDataMenuItemPojo
import com.teldelor.demo.models.menu.pojo.CustomBlockMenuItemPojo
import com.teldelor.demo.models.menu.pojo.DocumentMenuItemPojo
import com.teldelor.demo.models.menu.pojo.MenuItemBasePojo
import com.teldelor.demo.models.menu.pojo.MenuItemPojo
import com.teldelor.demo.models.menu.pojo.SocialMenuItemPojo
import com.teldelor.demo.models.menu.pojo.WebViewMenuItemPojo

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("title") override val title: String? = null,
    @SerializedName("icon") val icon: String = "",
    @SerializedName("title_id") val menuType: SectionMenuType? = null,
    @SerializedName("type") val typeId: Int = 0,
    @Transient val iconResourceId: Int = 0,
    @SerializedName("menu_items")  // API Section items
    val _menuItems: List<MenuItemBasePojo>? = null
) : ApplicationMenuInterface {
    /**
     * Derived from the API type, so typeId 1003 gives id 3 and the default typeId 0 gives -1000.
     */
    @Transient
    override val id: Int = typeId - 1000

    @Transient
    private var menuItemsShadow: List<ApplicationMenuItemBase>? = null
    @Transient
    private var upperCaseCache: TitleMenuUppercase? = null

    /**
     * The value is copied onto the items currently cached in menuItemsShadow, and before the first
     * getMenuItems call there are none to update.
     */
    @Transient
    override var isHidden: Boolean = false
        set(value) {
            field = value
            menuItemsShadow?.forEach {
                it.isHidden = value
            }
        }

    private fun convertMenus(
        list: List<MenuItemBasePojo>,
        context: Context?,
        upperCase: TitleMenuUppercase
    ): List<ApplicationMenuItemBase> {
        val menuList = arrayListOf<ApplicationMenuItemBase>()
        list.forEach { menuItem ->
            val appMenu = try {
                when (menuItem) {
                    is DocumentMenuItemPojo -> DocumentMenuItem(menuItem)
                    is MenuItemPojo -> ApplicationMenuItem(
                        menuItem,
                        when (menuItem.menuType) {
                            // Only connection and schedule items get an uppercase setting:
                            // Connections and ExhibitorConnections take upperCase.connection,
                            // Schedule and TeamSchedule take upperCase.schedule, and every other
                            // type passes null.
                            ApplicationMenuType.Connections,
                            ApplicationMenuType.ExhibitorConnections -> upperCase.connection
                            ApplicationMenuType.Schedule,
                            ApplicationMenuType.TeamSchedule -> upperCase.schedule
                            else -> null
                        }
                    )
                    is SocialMenuItemPojo -> SocialMenuItem(menuItem)
                    is WebViewMenuItemPojo -> WebViewMenuItem(menuItem)
                    is ContactsDataMenuItemPojo -> ContactsDataMenuItem(menuItem)
                    is CustomBlockMenuItemPojo -> CustomBlockMenuItem(menuItem)
                }
            } catch (_: Exception) {
                null
            }
            // The icon lookup runs only when a context is given, and its return value is not used
            // here.
            if (context != null && appMenu != null) {
                appMenu.getIconResourceId(context)
            }
            appMenu?.let { menuList.add(it) }
        }
        return menuList
    }

    // Converted items are cached until the uppercase settings change
    fun getMenuItems(
        upperCase: TitleMenuUppercase,
        context: Context? = null
    ): List<ApplicationMenuItemBase> {
        // The cache is rebuilt when nothing is cached or when upperCase is not equal to the
        // setting it was built with; while the cache holds, a context passed to a later call is
        // ignored.
        if (menuItemsShadow == null || upperCaseCache != upperCase) {
            menuItemsShadow = _menuItems?.let { convertMenus(it, context, upperCase) }
            upperCaseCache = upperCase
        }
        return menuItemsShadow ?: emptyList()
    }

    fun getTitle(context: Context): String {
        // Falls back from the API title to the section type's string resource and then to "-", so
        // SectionApplication with no title has no resource and yields "-".
        return title ?: this.menuType?.titleStringId?.let {
            try {
                context.resources.getString(it)
            } catch (_: Resources.NotFoundException) {
                null
            }
        } ?: "-"
    }

    // Sections are equal by type and items only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section) return false
        if (typeId != other.typeId) return false
        if (_menuItems != other._menuItems) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal sections hash alike.
     */
    override fun hashCode(): Int {
        var result = typeId
        result = 31 * result + (_menuItems?.hashCode() ?: 0)
        return result
    }
}
