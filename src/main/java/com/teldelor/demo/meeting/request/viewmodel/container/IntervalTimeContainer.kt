/*
 * Holds one selectable meeting time slot and derives its date and time both in the zone carried by
 * time and in localTimeZone. Each derived value is computed once per instance on first read.
 * equalDates and equalTimes compare the two views, so a slot whose instant shows the same wall
 * clock in both zones reports true for both.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import androidx.annotation.Keep
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

@Keep
data class IntervalTimeContainer(
    val time: ZonedDateTime = ZonedDateTime.now(),
    val enabled: Boolean = true,
    val selected: Boolean = false,
    val colorTime: Long,
    val eventTimeZone: ZoneId,
    val localTimeZone: ZoneId,
    val isOnline: Boolean
) {

    /**
     * These body properties are outside the constructor, so they take no part in equals, hashCode,
     * copy or toString.
     */
    val eventTime: LocalTime by lazy { time.toLocalTime() }

    val eventDate: LocalDate by lazy { time.toLocalDate() }

    /**
     * Same instant, other zone: 10:00 at UTC+2 becomes 09:00 when localTimeZone is UTC+1.
     */
    val localTime: LocalTime by lazy {
        time.withZoneSameInstant(localTimeZone).toLocalTime()
    }

    val localDate: LocalDate by lazy {
        time.withZoneSameInstant(localTimeZone).toLocalDate()
    }

    /**
     * False when conversion crosses midnight: 00:30 at UTC+2 becomes 23:30 of the previous day at
     * UTC+1.
     */
    val equalDates: Boolean by lazy {
        localDate == eventDate
    }

    val equalTimes: Boolean by lazy {
        localTime == eventTime
    }
}
