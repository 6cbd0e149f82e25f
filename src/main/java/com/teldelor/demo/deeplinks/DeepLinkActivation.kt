/*
 * An activation deep link carrying an event id, a token, an optional user id and login, and
 * optional activation details, which can be sent through a Parcel. The Parcel constructor must
 * read fields in the same order writeToParcel writes them: event id, token, a flag then the user
 * id, a flag then the nested info, and the login.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkActivation(
    override var eventId: Long,
    override var token: String?,
    val userId: Long?,
    override var activationInfo: DeepLinkActivationInfo?,
    override val userLogin: String?
) : DeepLinkParent(), ActivationLink, DeepLinkUser {
    /**
     * Fixed for this class and not written to the Parcel.
     */
    override val typeActivation: ActivationType = ActivationType.Activate

    constructor(parcel: Parcel) : this(
        eventId = parcel.readLong(),
        token = parcel.readString(),
        userId = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        activationInfo = parcel.readInt().let {
            if (it == 0) null else DeepLinkActivationInfo.CREATOR.createFromParcel(parcel)
        },
        userLogin = parcel.readString()
    )

    /**
     * Not parceled, so a copy read from a Parcel starts at false.
     */
    override var inProgress: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId)
        parcel.writeString(token)
        // A user id of 42 is written as 1 then 42, while null writes only 0.
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        activationInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(userLogin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkActivation> {
        override fun createFromParcel(parcel: Parcel): DeepLinkActivation {
            return DeepLinkActivation(parcel)
        }

        override fun newArray(size: Int): Array<DeepLinkActivation?> {
            return arrayOfNulls(size)
        }
    }

}
