/*
 * Concrete parcelable entry for built-in application actions, built from constructor values that
 * @Parcelize writes to the parcel. It never shows in bottom navigation and has no permission, so
 * checkPermissions always returns true for it. The title comes lazily from the menu type's string
 * resource.
 */
package com.teldelor.demo.models.menu

import android.content.res.Resources
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.menu.pojo.MenuItemPojo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class ApplicationMenuSystem(
    override val id: Int,
    override val _icon: String,
    override val menuType: ApplicationMenuType,
    override var iconResourceId: Int,
    override var parentSectionType: SectionMenuType?,
    override val isEnableOnlyForLoggedUser: Boolean?,
    override val order: Int
) : ApplicationMenuItemBase() {
    @IgnoredOnParcel
    override val bottomNavigationOrder: Int = 0
    @IgnoredOnParcel
    override val showInBottomNavigation: Boolean = false
    @IgnoredOnParcel
    override val permission: MenuPermission? = null

    @IgnoredOnParcel
    override val title: String? by lazy {
        // Stays null when the menu type has no string id, or when the resource lookup throws
        // NotFoundException.
        menuType.titleStringId?.let { id ->
            try {
                EPApplication.epApp.resources.getString(id)
            } catch (ex: Resources.NotFoundException) {
                return@lazy null
            }
        }
    }

    /**
     * Uses icon, which turns a missing _icon into an empty string.
     */
    fun toPojo(): MenuItemPojo = MenuItemPojo(id, icon, permission, menuType)
}
