/*
 * Holds one meeting as a Room row in user_meeting, a Gson-mapped JSON object and a Parcelable at
 * once. Constructor properties are the stored columns, while the list properties in the body
 * arrive only through JSON and Room skips them.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.json.model.JsonMeeting

import com.google.gson.annotations.SerializedName

import java.time.Duration
import java.time.ZonedDateTime

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = UserMeetingEntity.TableName
)
data class UserMeetingEntity(
    @SerializedName("id") @PrimaryKey val id: Long = 0,

    @SerializedName("locked") val locked: Boolean = false,

    @SerializedName("type") val type: String? = null,

    @SerializedName("host") val host: Long? = null,

    @SerializedName("guest") val guest: Long? = null,

    @SerializedName("subject") val subject: String? = null,

    @SerializedName("description") val description: String? = null,

    @SerializedName("location") val location: String? = null,

    @SerializedName("utc_start", alternate = ["start"]) val start: ZonedDateTime? = null,

    @SerializedName("utc_end", alternate = ["end"]) val end: ZonedDateTime? = null,

    @SerializedName("status") val status: MeetingStatus? = null,

    @SerializedName("online") val isOnline: Boolean = false,

    // local values:
    @Ignore @Transient val signature: String = System.currentTimeMillis().toString()
): Parcelable {

    companion object {
        const val TableName = "user_meeting"
    }

    /**
     * Type stays null, and isOnline and signature take their defaults.
     */
    constructor(jsonMeeting: JsonMeeting): this(
        id = jsonMeeting.id,
        locked = jsonMeeting.locked,
        type = null,
        host = jsonMeeting.host,
        guest = jsonMeeting.guest,
        subject = jsonMeeting.subject,
        description = jsonMeeting.description,
        location = jsonMeeting.location,
        start = jsonMeeting.startTime,
        end = jsonMeeting.endTime,
        status = jsonMeeting.meetingStatus
    )

    /**
     * Whole minutes from start to end, or 0 if either is null; for example, 09:00 to 10:45 gives
     * 105. It is kept out of the parcel, so it is recomputed after unparceling.
     */
    @IgnoredOnParcel
    val duration: Int by lazy {
        end?.let { e -> start?.let { s -> Duration.between(s, e).toMinutes().toInt() } } ?: 0
    }

    /**
     * Body properties are not constructor parameters, so Parcelize does not write them either.
     */
    @Ignore
    @SerializedName("checked")
    var checked: List<Long>? = null
    @Ignore
    @SerializedName("guests")
    var guests: List<Long>? = null
    @Ignore
    @SerializedName("hosts")
    var hosts: List<Long>? = null

    @Ignore
    @SerializedName("content_images") var images: List<Long>? = null

    @Ignore
    @SerializedName("content_media") var media: List<Long>? = null

    /**
     * UserMeetingRatingEntity pairs each entry with this meeting's id to make a row.
     */
    @Ignore
    @SerializedName("ratings") var ratings: List<UserMeetingRatingEntity.JsonShadow>? = null

    @Ignore
    @SerializedName("products") var products: List<Long>? = null
}
