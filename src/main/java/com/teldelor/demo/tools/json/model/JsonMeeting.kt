/*
 * Gson model of a meeting whose start and end arrive as raw seconds values and are read through
 * ZonedDateTime properties. Every constructor parameter has a default, so missing numbers become
 * 0, a missing lock becomes false, and missing lists and strings become null. Only `locked` can be
 * reassigned after parsing. Ratings are nested UserMeetingRatingEntity.JsonShadow objects.
 */
package com.teldelor.demo.tools.json.model

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.ZoneId
import java.time.ZonedDateTime

data class JsonMeeting(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("host") val host: Long = 0,
    @SerializedName("guest") val guest: Long = 0,
    @SerializedName("status") val meetingStatus: MeetingStatus? = null,
    @SerializedName("lock") var locked: Boolean = false,
    @SerializedName("hosts") val hosts: List<Long>? = null,
    @SerializedName("guests") val guests: List<Long>? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("start") private val _start: Long = 0,
    @SerializedName("end") private val _end: Long = 0,
    @SerializedName("products") val products: List<Long>? = null,
    @SerializedName("content_media") val media: List<Long>? = null,
    @SerializedName("content_images") val images: List<Long>? = null,
    @SerializedName("ratings") val ratings: List<UserMeetingRatingEntity.JsonShadow>? = null,
    @SerializedName("checked") val checked: List<Long>? = null,
) {
    /**
     * Computed on first read and then cached, using the system default zone at that moment, so a
     * later zone change does not alter it.
     */
    @delegate:Expose
    val startTime: ZonedDateTime by lazy {
        _start.secondsToZonedDateTime(ZoneId.systemDefault())
    }

    /**
     * The same lazy conversion for _end; it is cached separately from startTime, so each captures
     * the zone in effect when it is first read.
     */
    @delegate:Expose
    val endTime: ZonedDateTime by lazy {
        _end.secondsToZonedDateTime(ZoneId.systemDefault())
    }
}
