/*
 * Lists the kinds of custom info fields and parcels each constant as its name string.
 */
package com.teldelor.demo.models

import android.os.Parcel
import android.os.Parcelable

enum class CustomInfoFieldType : Parcelable {
    StringFieldType, ArrayFieldType, SocialLinks, CheckBox;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomInfoFieldType> = Creator()

        /**
         * An unknown or null name falls back to StringFieldType; for example, fromName("Date")
         * returns StringFieldType.
         */
        fun fromName(text: String?) =
            values().firstOrNull { it.name == text } ?: StringFieldType
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<CustomInfoFieldType> {
        /**
         * Unlike fromName, valueOf throws on a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) =
            CustomInfoFieldType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CustomInfoFieldType?>(size)
    }
}
