/*
 * Describes the menu entry that opens the social links screen, built either from a
 * SocialMenuItemPojo or from a Parcel. Its bundle hands the list of networks to SocialFragment,
 * and its equality adds that list to the base class comparison. writeToParcel and CREATOR share
 * one field order, with an int flag of 0 or 1 in front of each nullable value, so the two must be
 * changed together.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.teldelor.demo.models.menu.pojo.SocialMenuItemPojo
import com.teldelor.demo.social.SocialFragment

class SocialMenuItem(
    override val id: Int,
    override val _icon: String?,
    override val permission: MenuPermission?,
    val info: List<SocialAppMenuDescription>?,
    override val title: String?,
    override val isEnableOnlyForLoggedUser: Boolean?,
    override val order: Int,
    override val showInBottomNavigation: Boolean,
    override val bottomNavigationOrder: Int
) : ApplicationMenuItemBase() {
    /**
     * Neither iconResourceId nor parentSectionType is written to the parcel, so a restored item
     * starts again at 0 and null.
     */
    override var iconResourceId = 0
    override var parentSectionType: SectionMenuType? = null
    override val menuType: ApplicationMenuType = ApplicationMenuType.Socials
    constructor(pojo: SocialMenuItemPojo) : this(
        pojo.id,
        pojo.icon,
        pojo.permission,
        pojo.info,
        pojo.title,
        pojo.isEnableOnlyForLoggedUser,
        pojo.order,
        pojo.showInBottomNavigation,
        pojo.bottomNavigationOrder
    )

    /**
     * The backing field stays null, so each read builds a new Bundle holding info under
     * SocialFragment.ARGUMENT.
     */
    override val bundle: Bundle? = null
        get() = field ?: bundleOf(SocialFragment.ARGUMENT to info)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialMenuItem) return false
        if (!super.equals(other)) return false
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(id)
        out.writeString(_icon)
        if (permission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            permission.writeToParcel(out, i)
        }

        if (info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the entries so the reader knows how many enum names
            // follow; for example, two networks are written as 1, 2 and then two names.
            out.writeInt(info.size)
            for (it in info) {
                it.writeToParcel(out, i)
            }
        }

        out.writeString(title)
        if (isEnableOnlyForLoggedUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes two ints, presence and then value: null writes only 0, and
            // true writes 1 then 1.
            out.writeInt(if (isEnableOnlyForLoggedUser) 1 else 0)
        }

        out.writeInt(order)
        out.writeInt(if (showInBottomNavigation) 1 else 0)
        out.writeInt(bottomNavigationOrder)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SocialMenuItem> {
            override fun createFromParcel(parcel: Parcel): SocialMenuItem {
                val id = parcel.readInt()
                val icon = parcel.readString()
                val perm: MenuPermission? = if (parcel.readInt() == 0) null else MenuPermission.CREATOR.createFromParcel(parcel)
                val info: MutableList<SocialAppMenuDescription>? = when (parcel.readInt() == 0) {
                    true -> null
                    false -> {
                        val cnt = parcel.readInt()
                        // Each entry consumes one string from the parcel, in the order written
                        // above.
                        MutableList(cnt) {
                            SocialAppMenuDescription.CREATOR.createFromParcel(parcel)
                        }
                    }
                }
                val title: String? = parcel.readString()
                // The value int is read only when the presence flag is non-zero, mirroring
                // writeToParcel.
                val isEnableOnlyForLoggedUser: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                val order = parcel.readInt()
                val showInBottomNavigation = parcel.readInt() != 0
                val bottomNavigationOrder = parcel.readInt()

                return SocialMenuItem(id, icon, perm, info, title, isEnableOnlyForLoggedUser, order, showInBottomNavigation, bottomNavigationOrder)
            }

            override fun newArray(i: Int): Array<SocialMenuItem?> = arrayOfNulls(i)
        }
    }
}
