/*
 * Wraps a boolean so it can be written to an Android Parcel as the int 1 or 0; reading it back
 * treats any nonzero int as true.
 */
package com.teldelor.libraries.utils.json

import android.os.Parcel
import android.os.Parcelable

data class BooleanInt(val value: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (value) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BooleanInt> {
        override fun createFromParcel(parcel: Parcel): BooleanInt = BooleanInt(parcel.readInt() != 0)
        override fun newArray(size: Int): Array<BooleanInt?> = Array(size) { null }
    }
}
