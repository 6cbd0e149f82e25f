/*
 * Represents one bookable window given as epoch-second start and end, exposes it as zoned times in
 * the event zone, and orders windows by start, then by end.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import java.time.ZonedDateTime
import com.google.gson.annotations.SerializedName

@Keep
data class MeetingEnableTime(
    @SerializedName("start") private val _fromTime: Long? = null,
    @SerializedName("end") private val _toTime: Long? = null
) : Comparable<MeetingEnableTime> {
    @delegate:Transient
    val fromTime: ZonedDateTime by lazy {
        val eventZoneId = AppDelegate.instance.eventZoneId
        // A missing start means 9:00 today in the event zone. It is
        // fixed at first access.
        _fromTime?.secondsToZonedDateTime(eventZoneId) ?: ZonedDateTime.now(eventZoneId).withHour(9).withMinute(0).withSecond(0).withNano(0)
    }

    @delegate:Transient
    val toTime: ZonedDateTime by lazy {
        val eventZoneId = AppDelegate.instance.eventZoneId
        // A missing end likewise becomes 19:00 on the day of first access.
        _toTime?.secondsToZonedDateTime(eventZoneId) ?: ZonedDateTime.now(eventZoneId).withHour(19).withMinute(0).withSecond(0).withNano(0)
    }

    /**
     * Equality and hashing look at the raw seconds, so a window with a missing value never equals
     * one with the matching explicit value, even when both resolve to the same time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeetingEnableTime) return false

        if (_fromTime != other._fromTime) return false
        if (_toTime != other._toTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _fromTime?.hashCode() ?: 0
        result = 31 * result + (_toTime?.hashCode() ?: 0)
        return result
    }

    override fun compareTo(other: MeetingEnableTime): Int {
        // Example: two starts of 10:00 with ends of 11:00 and 10:30 give a positive result,
        // placing the shorter window first.
        return fromTime.compareTo(other.fromTime).let { fromCompare ->
            if (fromCompare == 0) {
                toTime.compareTo(other.toTime)
            } else fromCompare
        }
    }
}
