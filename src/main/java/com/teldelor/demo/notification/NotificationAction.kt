package com.teldelor.demo.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as ProfileFieldName

enum class NotificationAction : Parcelable {
    @ProfileFieldName("create") MeetingCreate,
    @ProfileFieldName("confirm") MeetingConfirm,
    @ProfileFieldName("cancel") MeetingCancel,
    @ProfileFieldName("reschedule") MeetingReschedule,
    @ProfileFieldName("reminder") MeetingReminder,
    @ProfileFieldName("profile") FavouriteProfile,
    @ProfileFieldName("product") FavouriteProduct,
    @ProfileFieldName("exhibitor") FavouriteExhibitor,
    @ProfileFieldName("new") New,
    Unknown;

    companion object {
        fun fromString(text: String?): NotificationAction {
            // Matches the constant name (e.g. "MeetingCancel"), not the @ProfileFieldName value;
            // null or any other text gives Unknown.
            return values().find { it.name == text } ?: Unknown
        }

        @JvmField val CREATOR: Parcelable.Creator<NotificationAction> = object : Parcelable.Creator<NotificationAction> {
            override fun createFromParcel(parcel: Parcel): NotificationAction {
                // Reads back the name stored by writeToParcel; valueOf throws if the string is not
                // a constant name.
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
