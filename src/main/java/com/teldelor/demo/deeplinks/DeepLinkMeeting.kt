/*
 * Parcels a meeting deep link. It writes eventId, meetingId, token and userLogin, then a 1/0
 * marker and, when the marker is 1, the nested activationInfo; CREATOR reads the same sequence
 * back.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkMeeting(
    override var eventId: Long,
    val meetingId: Long,
    val token: String?,
    override val userLogin: String?,
    override var activationInfo: DeepLinkActivationInfo? = null
) : DeepLinkParent(), DeepLinkUser {
    /**
     * This is left out of the parcel and the constructor, so a copy rebuilt by CREATOR starts
     * false and equality ignores it.
     */
    override var inProgress: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventId)
        out.writeLong(meetingId)
        out.writeString(token)
        out.writeString(userLogin)
        // writeString can store null directly, but the nested object needs the marker so the
        // reader knows whether to call its creator.
        activationInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkMeeting> {
        override fun createFromParcel(parcel: Parcel): DeepLinkMeeting {
            return DeepLinkMeeting(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DeepLinkActivationInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeepLinkMeeting?> = arrayOfNulls(size)
    }
}
