/*
 * Lists the notification categories, each tied to a display channel name and a derived Android
 * notification channel id. A category can be parceled, parsed from text and asked to register its
 * channel through FCMHandler. The channel id is built once per constant from the running
 * application's package name.
 */
package com.teldelor.demo.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.app.EPApplication
import com.google.gson.annotations.SerializedName

enum class NotificationActionType(private val channel: String) : Parcelable {
    @SerializedName("appointment") Meeting("Meeting"),
    @SerializedName("favorite") Favorite("Connection"),
    @SerializedName("message") Message("Message"),
    @SerializedName("system") System("System"),
    @SerializedName("session") Session("Session"),
    Unknown("Unknown"),
    @SerializedName("rating") Rating("Meeting Rating");

    val channelId: String
    init {
        // Runs when the enum class is first loaded, so EPApplication.epApp must already exist;
        // Rating, for example, gets "<package>-Meeting Rating".
        channelId = "${EPApplication.epApp.packageName}-$channel"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NotificationActionType> = object : Parcelable.Creator<NotificationActionType> {
            override fun createFromParcel(parcel: Parcel): NotificationActionType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NotificationActionType?> {
                return arrayOfNulls(size)
            }
        }

        fun fromString(text: String?): NotificationActionType {
            // toString is not overridden, so this matches constant names like "Meeting", not JSON
            // keys like "appointment"; null or no match gives Unknown.
            return values().find { it.toString() == text } ?: Unknown
        }
    }

    fun createNotificationChannel(context: Context) {
        FCMHandler.createNotificationChannel(
            context,
            NotificationManager.IMPORTANCE_HIGH,
            true,
            channel,
            channelId,
            "Notification channel for $channel."
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
