/*
 * Describes one choice of a profile field, with text for its conditional input and an optional
 * sort order. Gson builds it from JSON, and it is carried between components as a Parcel that
 * Creator reads back field by field in the order written.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileFieldOption(
        @field:SerializedName("value")
        val value: String? = null,
        @field:SerializedName("cond")
        val cond: String? = null,
        @field:SerializedName("cond-required")
        val condRequired: String? = null,
        @field:SerializedName("cond-placeholder")
        val condPlaceholder: String? = null,
        @field:SerializedName("head-placeholder")
        val headPlaceholder: String? = null,
        @field:SerializedName("name")
        val name: String? = null,
        @field:SerializedName("order")
        val order: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the sequential reads in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(cond)
        out.writeString(condRequired)
        out.writeString(condPlaceholder)
        out.writeString(headPlaceholder)
        out.writeString(name)
        // writeValue tags the value with its type, so a null order survives the round trip and
        // comes back through readValue as null.
        out.writeValue(order)
    }

    /**
     * Only value and name appear, so value "1" with name "Yes" prints as 1|Yes;
     * ProfileField.toStringCustom shows options this way.
     */
    override fun toString(): String = "$value|$name"

    class Creator : Parcelable.Creator<ProfileFieldOption> {
        override fun createFromParcel(parcel: Parcel): ProfileFieldOption {
            return ProfileFieldOption(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(i: Int): Array<ProfileFieldOption?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileFieldOption> = Creator()
    }
}
