/*
 * Holds a set of zoned meeting times and, on construction, splits each into its wall-clock time
 * and date in its own zone and in localTimeZone, flagging per index whether the two match when the
 * meeting is online.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

data class TimeContainer(
    val time: ZonedDateTime,
    val times: List<ZonedDateTime>,
    val visible: List<Boolean>,
    val eventTimeZone: ZoneId,
    val localTimeZone: ZoneId,
    val colorTime: Long,
    val isOnline: Boolean,
    val selectedIndexes: List<Int>,
    val disable: List<Boolean>
) {
    /**
     * Filled by updateTimes from the init block; each list is index-aligned with times.
     */
    lateinit var eventTimes: List<LocalTime>
    lateinit var localTimes: List<LocalTime>
    lateinit var localDates: List<LocalDate>
    lateinit var equalTimes: List<Boolean>
    lateinit var equalDates: List<Boolean>

    init {
        updateTimes()
    }

    private fun updateTimes() {
        val et = ArrayList<LocalTime>()
        val ed = ArrayList<LocalDate>()
        val lt = ArrayList<LocalTime>()
        val ld = ArrayList<LocalDate>()
        val sameTimes = ArrayList<Boolean>()
        val sameDates = ArrayList<Boolean>()
        times.forEach { zd ->
            val eventTime = zd.toLocalTime()
            et += eventTime
            ed += zd.toLocalDate()
            val localZd = zd.withZoneSameInstant(localTimeZone)
            lt += localZd.toLocalTime()
            ld += localZd.toLocalDate()
            // Offline meetings always count as matching; online, 10:00 at UTC seen in a UTC+2
            // local zone becomes 12:00, so the flag is false.
            sameTimes += if (!isOnline) true else eventTime == localZd.toLocalTime()
            sameDates += if (!isOnline) true else (zd.toLocalDate() == localZd.toLocalDate())
        }
        eventTimes = et
        localDates = ld
        localTimes = lt
        equalDates = sameDates
        equalTimes = sameTimes
    }
}
