package com.teldelor.demo.tools.json.model

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Numeric ids default to 0 and lists to null when absent. Null lists stay distinct from empty
 * ones.
 */
data class JsonMeeting(
    @c_2("id") val id: Long = 0,
    @c_2("host") val host: Long = 0,
    @c_2("guest") val guest: Long = 0,
    @c_2("status") val meetingStatus: MeetingStatus? = null,
    @c_2("lock") var locked: Boolean = false,
    @c_2("hosts") val hosts: List<Long>? = null,
    @c_2("guests") val guests: List<Long>? = null,
    @c_2("subject") val subject: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("location") val location: String? = null,
    @c_2("start") private val _start: Long = 0,
    @c_2("end") private val _end: Long = 0,
    @c_2("products") val products: List<Long>? = null,
    @c_2("content_media") val media: List<Long>? = null,
    @c_2("content_images") val images: List<Long>? = null,
    @c_2("ratings") val ratings: List<UserMeetingRatingEntity.JsonShadow>? = null,
    @c_2("checked") val checked: List<Long>? = null,
) {
    /**
     * Computed once on first read with the zone current then. A later change of the system zone is
     * not reflected.
     */
    @delegate:a_2
    val startTime: ZonedDateTime by lazy {
        _start.secondsToZonedDateTime(ZoneId.systemDefault())
    }

    @delegate:a_2
    val endTime: ZonedDateTime by lazy {
        // Like startTime, an absent end stays 0 and converts from that value.
        _end.secondsToZonedDateTime(ZoneId.systemDefault())
    }
}
