/*
 * Menu item model that is built either directly or from a MenuItemPojo, with the title's case
 * optionally forced, and is passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay in step, since both handle the same fields in the same order.
 * An int flag of 0 or 1 comes before each of the nullable permission, menu type and login flag.
 * The icon resource id and parent section type are mutable body properties, so they are not
 * parceled and come back as 0 and null.
 */
package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.teldelor.demo.models.menu.pojo.MenuItemPojo
import java.util.Locale

data class ApplicationMenuItem(
    override val id: Int,
    override val _icon: String?,
    override val permission: MenuPermission?,
    override val menuType: ApplicationMenuType?,
    override val title: String?,
    override val isEnableOnlyForLoggedUser: Boolean?,
    override val order: Int,
    override val showInBottomNavigation: Boolean,
    override val bottomNavigationOrder: Int
) : ApplicationMenuItemBase() {

    @DrawableRes
    override var iconResourceId: Int = 0

    override var parentSectionType: SectionMenuType? = null

    /**
     * For example, a title of "Home" becomes "HOME" with true, "home" with false, and stays "Home"
     * with null; Locale.ROOT keeps the result independent of the device language.
     */
    constructor(pojo: MenuItemPojo, upperCaseTitle: Boolean? = null) : this(
        id = pojo.id,
        _icon = pojo.icon,
        permission = pojo.permission,
        menuType = pojo.menuType,
        // Title case is changed only when upperCaseTitle is set; falls back to the original title
        title = if (upperCaseTitle != null) {
            (if (upperCaseTitle) {
                pojo.title?.uppercase(Locale.ROOT)
            } else {
                pojo.title?.lowercase(Locale.ROOT)
            }) ?: pojo.title
        } else {
            pojo.title
        },
        isEnableOnlyForLoggedUser = pojo.isEnableOnlyForLoggedUser,
        order = pojo.order,
        showInBottomNavigation = pojo.showInBottomNavigation,
        bottomNavigationOrder = pojo.bottomNavigationOrder
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(_icon)
        // Flag 1 means MenuPermission writes its own fields next, and MenuPermission.CREATOR reads
        // them back.
        if (permission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            permission.writeToParcel(out, flags)
        }
        if (menuType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by name, and valueOf on read throws if that name matches no
            // constant.
            out.writeString(menuType.name)
        }
        out.writeString(title)
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0.
        if (isEnableOnlyForLoggedUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isEnableOnlyForLoggedUser) 1 else 0)
        }
        out.writeInt(order)
        out.writeInt(if (showInBottomNavigation) 1 else 0)
        out.writeInt(bottomNavigationOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApplicationMenuItem> {
        override fun createFromParcel(`in`: Parcel): ApplicationMenuItem {
            // Named arguments are evaluated in the order written, so these reads follow the order
            // of writeToParcel.
            return ApplicationMenuItem(
                id = `in`.readInt(),
                _icon = `in`.readString(),
                permission = if (`in`.readInt() == 0) null else MenuPermission.CREATOR.createFromParcel(
                    `in`
                ),
                menuType = if (`in`.readInt() == 0) null else ApplicationMenuType.valueOf(
                    `in`.readString()!!
                ),
                title = `in`.readString(),
                isEnableOnlyForLoggedUser = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                order = `in`.readInt(),
                showInBottomNavigation = `in`.readInt() != 0,
                bottomNavigationOrder = `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<ApplicationMenuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationMenuItem> = Creator()
    }
}
