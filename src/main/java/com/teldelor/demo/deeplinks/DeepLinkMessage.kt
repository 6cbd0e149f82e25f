/*
 * Parcels a message deep link in a fixed order: eventId, token, userLogin, messageId and sender,
 * then userId and activationInfo, each behind a 1/0 presence marker. CREATOR reads the fields in
 * exactly this order. Adding or reordering a field therefore means editing both methods, or later
 * reads shift onto the wrong values.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkMessage(
    override var eventId: Long,
    val token: String?,
    override val userLogin: String?,
    val messageId: Long,
    val sender: Long,
    var userId: Long?,
    override var activationInfo: DeepLinkActivationInfo? = null
) : DeepLinkParent(), DeepLinkUser {
    /**
     * This is not parceled and not a constructor property, so it is false on any unparceled copy
     * and takes no part in equals.
     */
    override var inProgress: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventId)
        out.writeString(token)
        out.writeString(userLogin)
        out.writeLong(messageId)
        out.writeLong(sender)
        // When userId is null, only 0 is written, and the reader returns null without reading a
        // long.
        userId?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: run {
            out.writeInt(0)
        }
        activationInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkMessage> {
        override fun createFromParcel(parcel: Parcel): DeepLinkMessage {
            return DeepLinkMessage(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else DeepLinkActivationInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeepLinkMessage?> = arrayOfNulls(size)
    }
}
