/*
 * Carries one session basket row with JSON keys set by SerializedName, and implements Parcelable
 * by hand. writeToParcel writes the five Long fields in declaration order, and Creator reads them
 * back in that same order. CREATOR is exposed as a static Java field through JvmField, which
 * Android's parcel machinery looks up when unparceling.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserSessionBasketEntity(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("event_id")
    val eventId: Long = 0,
    @SerializedName("account_id")
    val account: Long = 0,
    @SerializedName("offline_event_id")
    val sessionId: Long = 0,
    @SerializedName("update_timestamp")
    val timestamp: Long = 0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is a Long, so an order change here that createFromParcel does not mirror would
     * silently put values into the wrong fields rather than fail.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeLong(eventId)
            writeLong(account)
            writeLong(sessionId)
            writeLong(timestamp)
        }
    }

    class Creator: Parcelable.Creator<UserSessionBasketEntity> {
        override fun createFromParcel(parcel: Parcel): UserSessionBasketEntity {
            return UserSessionBasketEntity(
                id = parcel.readLong(),
                eventId = parcel.readLong(),
                account = parcel.readLong(),
                sessionId = parcel.readLong(),
                timestamp = parcel.readLong()
            )
        }
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserSessionBasketEntity?> = arrayOfNulls(size)
    }

    companion object {
        const val TableName: String = "user_session_basket"

        @JvmField
        val CREATOR: Parcelable.Creator<UserSessionBasketEntity> = Creator()
    }
}
