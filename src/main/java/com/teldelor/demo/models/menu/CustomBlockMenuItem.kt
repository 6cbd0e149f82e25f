/*
 * Holds a custom menu entry, built directly or from CustomBlockMenuItemPojo, and passes it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * nested Creator, exposed as CREATOR, reads them back in that same order, so the two must change
 * together. Nullable fields get a leading 0/1 flag, so a null value survives the round trip.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.teldelor.demo.models.menu.pojo.CustomBlockMenuItemPojo

data class CustomBlockMenuItem(
        override val id: Int = 0,
        override val _icon: String? = null,
        override val permission: MenuPermission? = null,
        var info: ArrayList<CustomBlockMenuDescription>? = null,
        override val title: String? = null,
        override val isEnableOnlyForLoggedUser: Boolean? = null,
        override val order: Int = 99999,
        override val showInBottomNavigation: Boolean = false,
        override val bottomNavigationOrder: Int = 0
) : ApplicationMenuItemBase(), Parcelable {

    override val menuType: ApplicationMenuType = ApplicationMenuType.Custom
    /**
     * Neither this nor parentSectionType is written by writeToParcel, so a copy restored from a
     * parcel starts with 0 and null here, whatever the sender held.
     */
    override var iconResourceId: Int = 0
    override var parentSectionType: SectionMenuType? = null

    // Falls back to a bundle carrying the block descriptions
    override val bundle: Bundle? = null
        get() = field ?: bundleOf("argument" to info)

    /**
     * Copies each pojo field one to one; menuType, iconResourceId and parentSectionType keep their
     * defaults.
     */
    constructor(pojo: CustomBlockMenuItemPojo) : this(
            id = pojo.id,
            _icon = pojo.icon,
            permission = pojo.permission,
            info = pojo.info,
            title = pojo.title,
            isEnableOnlyForLoggedUser = pojo.isEnableOnlyForLoggedUser,
            order = pojo.order,
            showInBottomNavigation = pojo.showInBottomNavigation,
            bottomNavigationOrder = pojo.bottomNavigationOrder
    )

    /**
     * Two items are equal only when the base class equality holds and their info lists are equal
     * element by element; a null info list equals only another null list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomBlockMenuItem) return false
        if (!super.equals(other)) return false

        if (info != other.info) return false

        return true
    }

    /**
     * Mixes the info hash into the base hash, so items that are equal under equals hash alike; a
     * null list contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        with(parcel) {
            writeInt(id)
            writeString(_icon)
            // Inside with(permission) the receiver is the permission itself, so this writeToParcel
            // writes the permission's own fields right after the flag, and MenuPermission.CREATOR
            // reads them back.
            with(permission) {
                if (this != null) {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } else {
                    writeInt(0)
                }
            }
            // A two-item list writes 1, then 2, then each description through writeParcelable; a
            // null list writes only 0.
            with(info) {
                if (this != null) {
                    writeInt(1)
                    writeInt(info?.size ?: 0)
                    info?.forEach {
                        writeParcelable(it, flags)
                    }
                } else {
                    writeInt(0)
                }
            }
            writeString(title)
            with(isEnableOnlyForLoggedUser) {
                if (this != null) {
                    writeInt(1)
                    // For example, false is written as 1 then 0, and null as a single 0.
                    writeInt(if (this) 1 else 0)
                } else {
                    writeInt(0)
                }
            }
            writeInt(order)
            writeInt(if (showInBottomNavigation) 1 else 0)
            writeInt(bottomNavigationOrder)
        }
    }

    class Creator : Parcelable.Creator<CustomBlockMenuItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CustomBlockMenuItem {
            return with(parcel) {
                val id = readInt()
                val parameterDefinition = readString()
                // Each read must match the write order; one int too many or too few shifts every
                // later field.
                val permission = if (readInt() != 0) (MenuPermission.CREATOR.createFromParcel(parcel)) else null
                val info = if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<CustomBlockMenuDescription?>(size).apply {
                        repeat(size) { add(readParcelable<CustomBlockMenuDescription>(CustomBlockMenuItem::class.java.classLoader)) }
                    }
                } else null
                val title = readString()
                val isEnable = if (readInt() != 0) readInt() != 0 else null
                CustomBlockMenuItem(
                        id = id,
                        _icon = parameterDefinition,
                        permission = permission,
                        info = info as ArrayList<CustomBlockMenuDescription>?,
                        title = title,
                        isEnableOnlyForLoggedUser = isEnable,
                        order = readInt(),
                        showInBottomNavigation = readInt() != 0,
                        bottomNavigationOrder = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<CustomBlockMenuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomBlockMenuItem> = Creator()
    }
}
