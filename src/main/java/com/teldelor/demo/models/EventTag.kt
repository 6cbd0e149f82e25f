/*
 * Holds a tag's id and name read from JSON, and implements Parcelable so tags can be passed
 * through an Android Parcel.
 */
package com.teldelor.demo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventTag(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val title: String? = null

) : Parcelable {

    /**
     * Writes id, then title; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventTag> {
            override fun createFromParcel(parcel: Parcel): EventTag = EventTag(
                parcel.readLong(),
                parcel.readString()
            )

            override fun newArray(size: Int)= arrayOfNulls<EventTag?>(size)
        }
    }
}
