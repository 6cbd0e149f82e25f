/*
 * Activation details that Gson fills from the JSON keys token, id, force_photo, force_password and
 * bm_message. The class is parcelable so it can be nested inside DeepLinkActivation. Each flag is
 * written as an int, 1 for true and 0 for false, and read back as true for any nonzero value. The
 * read order must match the write order: token, user id, then the three flags.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeepLinkActivationInfo(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("id")
    val userId: Long,
    @SerializedName("force_photo")
    var forcePhoto: Boolean = false,
    @SerializedName("force_password")
    var forcePassword: Boolean = false,
    @SerializedName("bm_message")
    var forceMessage: Boolean = false,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        token = parcel.readString(),
        userId = parcel.readLong(),
        forcePhoto = parcel.readInt() != 0,
        forcePassword = parcel.readInt() != 0,
        forceMessage = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeLong(userId)
        // forcePhoto true and forcePassword false are written as 1 and 0.
        parcel.writeInt(if (forcePhoto) 1 else 0)
        parcel.writeInt(if (forcePassword) 1 else 0)
        parcel.writeInt(if (forceMessage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkActivationInfo> {
        override fun createFromParcel(parcel: Parcel): DeepLinkActivationInfo {
            return DeepLinkActivationInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeepLinkActivationInfo?> {
            return arrayOfNulls(size)
        }
    }

}
