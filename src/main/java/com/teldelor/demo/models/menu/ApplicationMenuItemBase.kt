/*
 * Sealed, parcelable base for menu entries. It holds the shared layout fields: icon, order, parent
 * section and bottom-navigation placement. checkPermissions decides from a user's account roles
 * whether the entry is allowed, and getIconResourceId resolves the icon drawable by name once and
 * caches the result. Equality depends on id, bottom-navigation settings and the bundle. The fields
 * isHidden, badgeText and bundleStore are runtime-only and skipped when parcelling. The companion
 * holds four fixed system entries with negative ids and orders 100000 to 100003.
 */
package com.teldelor.demo.models.menu

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.teldelor.demo.R
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.libraries.utils.extension.equalBundle
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class ApplicationMenuItemBase:ApplicationMenuInterface, ApplicationMenuTypeInterface,
    Parcelable {
    @IgnoredOnParcel
    @Transient
    private var bundleStore: Bundle? = null
    /**
     * A new empty Bundle is returned when nothing is stored, so this getter never yields null
     * unless a subclass overrides it.
     */
    open val bundle: Bundle? get() = bundleStore ?: Bundle()

    abstract override val id: Int

    abstract val _icon: String?
    val icon: String
        get() = _icon ?: ""

    abstract val isEnableOnlyForLoggedUser: Boolean?
    abstract var iconResourceId: Int
    abstract val permission: MenuPermission?

    abstract var parentSectionType: SectionMenuType?
    abstract val order: Int
    abstract val bottomNavigationOrder: Int
    abstract val showInBottomNavigation: Boolean

    @IgnoredOnParcel
    @Transient
    override var isHidden: Boolean = false

    @IgnoredOnParcel
    @Transient
    var badgeText: String = ""

    /**
     * Returns true when the entry carries no permission. A guest (no account) passes only when all
     * five role lists are null. An Owner passes when the exhibitors list is null or contains the
     * exhibitor's category. A speaker, moderator, or Admin/Member passes when that role's list is
     * null. Everyone else is checked against visitors: a null list allows, otherwise the account
     * category must be in it. For example, visitors = [2] with category 3 gives false.
     */
    fun checkPermissions(user: User?):Boolean {
        val permission = permission ?: return true
        val userAccount = user?.account
        return if (userAccount == null) {
            if (permission.visitors == null
                && permission.exhibitors == null
                && permission.moderators == null
                && permission.speakers == null
                && permission.teammembers == null) return true
            else false
        } else {
            val exhibitorRole = userAccount.account.exhibitorRole
            // Owner roles
            if (exhibitorRole == ExhibitorRole.Owner) {
                val allowedTypes = permission.exhibitors ?: return true
                // An owner with no exhibitor category is refused once an exhibitors list exists.
                return userAccount.exhibitor?.exhibitor?.categoryId?.let { allowedTypes.contains(it) } ?: false
            }

            // The flag becomes true as soon as any role the user holds has no list, and that alone
            // allows the entry.
            var havePessimisticMode = false
            if (userAccount.account.isSpeaker && permission.speakers == null) havePessimisticMode = true
            if (userAccount.account.isModerator) {
                if (!havePessimisticMode && permission.moderators == null) havePessimisticMode = true
            }
            // Member or Admin
            if (exhibitorRole == ExhibitorRole.Admin || exhibitorRole == ExhibitorRole.Member) {
                if (!havePessimisticMode && permission.teammembers == null) havePessimisticMode = true
            }
            if (havePessimisticMode) return true

            return permission.visitors?.run {
                userAccount.account.category?.let {
                    // Leaves only the run block and yields the membership result. The false below
                    // covers an account without a category.
                    return@run contains(it)
                }
                false
            } ?: true
        }
    }

    /**
     * Title, icon and order are not compared, so entries that differ only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationMenuItemBase) return false

        if (id != other.id) return false
        if (showInBottomNavigation != other.showInBottomNavigation) return false
        if (bottomNavigationOrder != other.bottomNavigationOrder) return false

        val b1 = bundle ?: Bundle()
        val b2 = other.bundle
        if (!b1.equalBundle(b2)) return false

        return true
    }

    /**
     * A value of 0 means unresolved. The name is built as "menu_" plus the icon with hyphens
     * turned into underscores, so "my-icon" looks up drawable "menu_my_icon". getIdentifier
     * returns 0 when no such drawable exists, so the lookup repeats on later calls.
     */
    fun getIconResourceId(context: Context): Int {
        if (iconResourceId == 0 && !TextUtils.isEmpty(icon)) {
            iconResourceId = context.resources.getIdentifier(
                "menu_${icon}".replace("-", "_", false),
                "drawable", context.packageName
            )
        }
        return iconResourceId
    }

    /**
     * Combines id, title, icon, login flag, resource id, permission, parent section and order with
     * the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (_icon?.hashCode() ?: 0)
        result = 31 * result + (isEnableOnlyForLoggedUser?.hashCode() ?: 0)
        result = 31 * result + iconResourceId
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (parentSectionType?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + (permission?.hashCode() ?: 0)
        return result
    }

    /**
     * These entries carry preset drawable ids, so getIconResourceId never needs a name lookup for
     * them.
     */
    companion object {
        val aboutAppMenu: ApplicationMenuSystem = ApplicationMenuSystem(
            id = -4, _icon = "menu_about_app_icon", menuType = ApplicationMenuType.AboutApp,
            iconResourceId = R.drawable.menu_about_app_icon, parentSectionType = SectionMenuType.SectionApplication,
            isEnableOnlyForLoggedUser = false, order = 100000)

        val loginMenu: ApplicationMenuItemBase = ApplicationMenuSystem(
            id = -1, _icon = "menu_login_icon", menuType = ApplicationMenuType.Login,
            iconResourceId = R.drawable.menu_login_icon, parentSectionType = SectionMenuType.SectionApplication,
            isEnableOnlyForLoggedUser = false, order = 100001)

        val logoutMenu: ApplicationMenuItemBase = ApplicationMenuSystem(
            id = -2, _icon = "menu_logout_icon", menuType = ApplicationMenuType.Logout,
            iconResourceId = R.drawable.menu_logout_icon, parentSectionType = SectionMenuType.SectionApplication,
            isEnableOnlyForLoggedUser = true, order = 100002)

        val chooseEventMenu: ApplicationMenuItemBase = ApplicationMenuSystem(
            id = -3, _icon = "menu_choose_event_icon", menuType = ApplicationMenuType.ChooseEvent,
            iconResourceId = R.drawable.menu_choose_event_icon, parentSectionType = SectionMenuType.SectionApplication,
            isEnableOnlyForLoggedUser = false, order = 100003)
    }
}
