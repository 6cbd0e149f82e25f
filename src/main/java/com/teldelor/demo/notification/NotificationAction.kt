/*
 * Lists the kinds of notification action, mapping lowercase JSON keys to constants through
 * @SerializedName for Gson and carrying constants across Parcels by name. fromString and the
 * Parcel pair both work on the constant name, so the JSON keys matter only to Gson.
 */
package com.teldelor.demo.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class NotificationAction : Parcelable {
    @SerializedName("create") MeetingCreate,
    @SerializedName("confirm") MeetingConfirm,
    @SerializedName("cancel") MeetingCancel,
    @SerializedName("reschedule") MeetingReschedule,
    @SerializedName("reminder") MeetingReminder,
    @SerializedName("profile") FavouriteProfile,
    @SerializedName("product") FavouriteProduct,
    @SerializedName("exhibitor") FavouriteExhibitor,
    @SerializedName("new") New,
    Unknown;

    companion object {
        fun fromString(text: String?): NotificationAction {
            // Matches the constant name (e.g. "MeetingCancel"), not the @SerializedName value;
            // null or any other text gives Unknown.
            return values().find { it.name == text } ?: Unknown
        }

        @JvmField val CREATOR: Parcelable.Creator<NotificationAction> = object : Parcelable.Creator<NotificationAction> {
            override fun createFromParcel(parcel: Parcel): NotificationAction {
                // Throws if the string is null or not an exact constant name; writeToParcel writes
                // the name, so a matching write and read round-trip.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NotificationAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
