/*
 * Wraps a list of CustomInfoFull so it can travel in a Parcel: the element count is written first,
 * then each element, and they are read back in the same order.
 */
package com.teldelor.demo.models

import android.os.Parcel
import android.os.Parcelable

data class CustomInfoArray(val data: List<CustomInfoFull> = emptyList()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomInfoArray> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many records follow; for example, two
        // fields are written as 2 followed by both records.
        out.writeInt(data.size)
        data.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<CustomInfoArray> {
        override fun createFromParcel(parcel: Parcel): CustomInfoArray {
            val size = parcel.readInt()
            val list = ArrayList<CustomInfoFull>(size)
            for (i in 0 until size) {
                list.add(CustomInfoFull.CREATOR.createFromParcel(parcel))
            }
            return CustomInfoArray(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<CustomInfoArray?>(size)
    }
}
