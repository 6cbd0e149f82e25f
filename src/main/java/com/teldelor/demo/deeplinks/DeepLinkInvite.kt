/*
 * Carries an invite deep link across Android parcels. writeToParcel flattens eventId, token,
 * meetingId, info, userId and activationInfo in that order, and CREATOR reads them back in the
 * same order, so the two must change together. Each nullable non-string field is preceded by an
 * int marker.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkInvite(
    override var eventId: Long,
    val token: String?,
    val meetingId: Long,
    val info: String?,
    var userId: Long?,
    override var activationInfo: DeepLinkActivationInfo? = null,
) : DeepLinkParent() {
    /**
     * This is not written to the parcel and is not a constructor property, so it starts as false
     * after unparceling and is ignored by the data-class equals and hashCode.
     */
    override var inProgress: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventId)
        out.writeString(token)
        out.writeLong(meetingId)
        out.writeString(info)
        // For a userId of 42 this writes 1 then 42. For null it writes only 0, and the reader then
        // skips readLong.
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

    companion object CREATOR : Parcelable.Creator<DeepLinkInvite> {
        override fun createFromParcel(parcel: Parcel): DeepLinkInvite {
            return DeepLinkInvite(
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else DeepLinkActivationInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeepLinkInvite?> = arrayOfNulls(size)
    }
}
