/*
 * Stores one account's rating of a meeting in user_meeting_rating and builds it from the JSON
 * rating entries that a UserMeetingEntity carries.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The composite key allows one rating per account per meeting, and deleting a meeting or changing
 * its id deletes or updates its ratings too.
 */
@Parcelize
@Entity(
    tableName = UserMeetingRatingEntity.TableName,
    primaryKeys = ["meeting", "account"],
    foreignKeys = [
        ForeignKey(
            entity = UserMeetingEntity::class,
            parentColumns = ["id"],
            childColumns = ["meeting"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
            deferred = false
        )
    ]
)
data class UserMeetingRatingEntity(
    var meeting: Long,
    val account: Long,
    val rate: Int = 1,
    val like: Int = 0,
    val notes: String? = null
) : Parcelable {
    companion object {
        const val TableName = "user_meeting_rating"
    }

    /**
     * JsonShadow has no meeting field, so the id comes from the parent meeting.
     */
    constructor(meeting: UserMeetingEntity, rating: JsonShadow): this(
        meeting = meeting.id,
        account = rating.contactId,
        rate = rating.rate,
        like = rating.like,
        notes = rating.note
    )

    @Keep
    data class JsonShadow(
        @SerializedName("id") val contactId: Long = 0,
        @SerializedName("rate") var rate: Int = 1,
        @SerializedName("rate_bt") var like: Int = 0,
        @SerializedName("rate_note") var note: String? = null
    )
}
