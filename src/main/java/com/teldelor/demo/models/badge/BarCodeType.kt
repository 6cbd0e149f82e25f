/*
 * Lists the barcode kinds a badge can carry. Gson maps them from the short serialized names, and a
 * Parcel carries a constant as its name.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class BarCodeType : Parcelable {
    @SerializedName("qr")
    QR,
    @SerializedName("bc")
    Bar,
    @SerializedName("both")
    Both;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarCodeType> = object : Parcelable.Creator<BarCodeType> {
            override fun createFromParcel(parcel: Parcel): BarCodeType {
                // Reordering the constants is harmless, but renaming one breaks values already
                // parceled. An unknown name throws from valueOf, and a null one throws at !!.
                return BarCodeType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BarCodeType?> {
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
