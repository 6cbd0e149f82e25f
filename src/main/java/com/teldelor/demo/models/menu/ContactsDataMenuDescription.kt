/*
 * Contact shown in a menu description. Gson fills it through the exposed fields and JSON keys, and
 * it is parcelled by hand. Entries sort by contactSort, with a missing value counted as 0.
 */
package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ContactsDataMenuDescription(
    @field:Expose
    @SerializedName("departmentName")
    val departmentName: String?,

    @field:Expose
    @SerializedName("avatar")
    val avatarUrl: String?,

    @field:Expose
    @SerializedName("name")
    val name: String?,

    @field:Expose
    @SerializedName("surname")
    val surname: String?,

    @field:Expose
    @SerializedName("position")
    val position: String?,

    @field:Expose
    @SerializedName("phone")
    val phone: String?,

    @field:Expose
    @SerializedName("email")
    val email: String?,

    @field:Expose
    @SerializedName("contactSort")
    val order: Int?,
) : Parcelable, Comparable<ContactsDataMenuDescription>{
    /**
     * Reads must follow the exact order of writeToParcel, or fields land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * A negative result sorts this first. For example, orders 5 and 2 give 3, so this item comes
     * after the other.
     */
    override fun compareTo(other: ContactsDataMenuDescription): Int =
        (this.order ?: 0) - (other.order ?: 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentName)
        parcel.writeString(avatarUrl)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(position)
        parcel.writeString(phone)
        parcel.writeString(email)
        // writeValue is used so that a null order can be written, which writeInt could not do.
        parcel.writeValue(order)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this creator through the CREATOR field name when rebuilding the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContactsDataMenuDescription> {
        override fun createFromParcel(parcel: Parcel) = ContactsDataMenuDescription(parcel)

        override fun newArray(size: Int): Array<ContactsDataMenuDescription?> = arrayOfNulls(size)
    }
}
