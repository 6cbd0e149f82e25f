/*
 * Marks whether badge text is underlined. Gson maps the serialized names to the two constants, and
 * a Parcel carries a constant as its name string.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class FontDecoration : Parcelable {
    @SerializedName("underline")
    Underline,
    @SerializedName("")
    Undefined;
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontDecoration> = object : Parcelable.Creator<FontDecoration> {
            override fun createFromParcel(parcel: Parcel): FontDecoration {
                // valueOf throws IllegalArgumentException when the name matches no constant, so
                // writer and reader must share the same constant names.
                return FontDecoration.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FontDecoration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
