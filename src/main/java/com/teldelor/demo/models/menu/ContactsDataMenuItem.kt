/*
 * Models a contacts menu entry that carries a list of contact descriptions and can be sent through
 * an Android Parcel. It is built either from the primary constructor or from a
 * ContactsDataMenuItemPojo, and it hands its descriptions to the contacts screen through a Bundle.
 * writeToParcel and CREATOR.createFromParcel must use the same field order. Each nullable field is
 * written as a 0/1 presence flag, followed by the value only when the flag is 1.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.teldelor.demo.contacts.ContactFragment
import com.teldelor.demo.models.menu.pojo.ContactsDataMenuItemPojo

data class ContactsDataMenuItem(
    override val id: Int = 0,
    override val _icon: String? = null,
    override val permission: MenuPermission? = null,
    val info: ArrayList<ContactsDataMenuDescription>? = null,
    override val title: String? = null,
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    override val order: Int = 99999,
    override val showInBottomNavigation: Boolean = false,
    override val bottomNavigationOrder: Int = 0
): ApplicationMenuItemBase() {
    override var iconResourceId: Int = 0
    override var parentSectionType: SectionMenuType? = null
    /**
     * The type is fixed to Contacts whatever data the item holds.
     */
    override val menuType: ApplicationMenuType
        get() = ApplicationMenuType.Contacts

    /**
     * Puts info into a bundle under the key returned by ContactFragment.getARGUMENT().
     */
    override val bundle: Bundle
        get() = BUNDLE ?: bundleOf(ContactFragment.getARGUMENT() to info)

    private var BUNDLE: Bundle? = null

    /**
     * Copies the pojo field by field in primary-constructor order, with pojo.icon going into
     * _icon.
     */
    constructor(pojo: ContactsDataMenuItemPojo): this(
        pojo.id,
        pojo.icon,
        pojo.permission,
        pojo.info,
        pojo.title,
        pojo.isEnableOnlyForLoggedUser,
        pojo.order,
        pojo.showInBottomNavigation,
        pojo.bottomNavigationOrder,
    )

    /**
     * Checks identity first, then the concrete type, then the base-class equality, and finally
     * compares the info lists element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactsDataMenuItem) return false
        if (!super.equals(other)) return false

        if (info != other.info) return false

        return true
    }

    /**
     * Mirrors equals by folding the info hash into the base hash with multiplier 31, so items that
     * are equal also hash equally; a null info adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that createFromParcel reads back, so any reordering or
     * added field must be made in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(_icon)
        permission.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // A null list writes only 0. A list of two descriptions writes 1, then 2, then the two
        // parcelables. An empty list writes 1 and 0, so it reads back as empty rather than null.
        info.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                // writeParcelable stores each entry's class name, so the reader can rebuild the
                // right type.
                it.forEach { part ->
                    out.writeParcelable(part, flags)
                }
            }
        }
        out.writeString(title)
        isEnableOnlyForLoggedUser.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeInt(order)
        out.writeInt(if (showInBottomNavigation) 1 else 0)
        out.writeInt(bottomNavigationOrder)
    }

    companion object CREATOR: Parcelable.Creator<ContactsDataMenuItem> {
        /**
         * Reads the values in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ContactsDataMenuItem {
            val id = parcel.readInt()
            val icon = parcel.readString()
            val permission = parcel.readInt()
            val permissionValue: MenuPermission? =
                if (permission == 0) null else {
                    MenuPermission.createFromParcel(parcel)
                }
            // count holds the presence flag, not the size; the real size is the next int, read in
            // the range below.
            val count = parcel.readInt()
            val info = if (count == 0) {
                null
            } else {
                // The entries are loaded with ContactsDataMenuItem's class loader.
                val infoValue = arrayListOf<ContactsDataMenuDescription>()
                (0 until parcel.readInt()).forEach { _ ->
                    infoValue.add(parcel.readParcelable(ContactsDataMenuItem::class.java.classLoader))
                }
                infoValue
            }
            val title = parcel.readString()
            val isLogged = parcel.readInt()
            // A flag of 1 is followed by the value itself, where 1 means true and anything else
            // means false.
            val isLoggedValue = if (isLogged == 0) null else { 0 != parcel.readInt()
            }
            val order = parcel.readInt()
            val showBar = 0 != parcel.readInt()
            val barOrder = parcel.readInt()
            return ContactsDataMenuItem(id, icon, permissionValue, info, title, isLoggedValue, order, showBar, barOrder)
        }

        override fun newArray(size: Int): Array<ContactsDataMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
