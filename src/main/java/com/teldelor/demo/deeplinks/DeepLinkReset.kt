/*
 * Parcels a reset deep link that is also an activation link of fixed Activate type. Here
 * activationInfo is written between token and userLogin, and CREATOR mirrors that placement.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkReset(
    override var eventId: Long,
    override var token: String?,
    override var activationInfo: DeepLinkActivationInfo?,
    override val userLogin: String?,
    val info: String?,
) :
    DeepLinkParent(), ActivationLink, DeepLinkUser {
    /**
     * This is not parceled, so an instance rebuilt by CREATOR always starts false.
     */
    override var inProgress: Boolean = false
    /**
     * This value is constant and never parceled, so unparceled copies also report Activate.
     */
    override val typeActivation: ActivationType = ActivationType.Activate


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventId)
        out.writeString(token)
        // The nested object comes before userLogin in this class. The reader must consume its
        // marker and contents before it reads the two trailing strings.
        activationInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }

        out.writeString(userLogin)

        out.writeString(info)
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkReset> {
        override fun createFromParcel(parcel: Parcel): DeepLinkReset {
            return DeepLinkReset(
                parcel.readLong(),
                token = parcel.readString(),
                if (parcel.readInt() == 0) null else DeepLinkActivationInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeepLinkReset?> {
            return arrayOfNulls(size)
        }
    }
}
