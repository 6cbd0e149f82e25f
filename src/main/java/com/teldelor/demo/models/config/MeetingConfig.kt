/*
 * Holds the meeting-booking settings read from JSON and turns the raw offline and online slot
 * lists into per-day lookups. When a list is missing, it falls back to the other supplied list and
 * then to a schedule built from the app's current event, so callers always get a non-null list.
 * The day maps are built lazily from those lists and cached on first access.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.teldelor.demo.app.AppDelegate
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.SortedSet
import com.google.gson.annotations.SerializedName

@Keep
data class MeetingConfig(
    @SerializedName("available_times") private val _timesOffline: List<MeetingEnableTime>? = null,
    @SerializedName("available_online_times") private val _timesOnline: List<MeetingEnableTime>? = null,
    @SerializedName("max_meeting_length") val durationMax: Int = 60*60,
    @SerializedName("meetingTimeStep") val meetingTimeStep: Int = 15*60,
    @SerializedName("default_length") val durationDefault: Int = 30*60,
    @SerializedName("show_exhibitor_stand") val showExhibitorStand: Boolean = false,
    @SerializedName("allow_other") val allowOtherLocation: Boolean = true,
    @SerializedName("allow_online") val allowOnline: Boolean = false,
    @SerializedName("other_locations") val otherLocations: List<MeetingOtherLocation>? = null
) {
    /**
     * The delegates are transient, so Gson neither writes nor reads them; only the raw constructor
     * fields are serialized.
     */
    @delegate:Transient
    val timesOffline: List<MeetingEnableTime> by lazy {
        _timesOffline ?: timeSequence.toList()
    }

    @delegate:Transient
    val timesOnline: List<MeetingEnableTime> by lazy {
        // Online slots reuse the offline list when no online list was given, and use the generated
        // schedule only when neither was.
        _timesOnline ?: _timesOffline ?: timeSequence.toList()
    }

    @delegate:Transient
    val timeMapOffline: Map<LocalDate, List<MeetingEnableTime>> by lazy {
        timeMapOnlineSuspend(timesOffline)
    }

    @delegate:Transient
    val timeMapOnline: Map<LocalDate, List<MeetingEnableTime>> by lazy {
        timeMapOnlineSuspend(timesOnline)
    }

    // Fallback schedule: one 9:00-19:00 slot per event day in the event's time zone
    @delegate:Transient
    private val timeSequence: List<MeetingEnableTime> by lazy {
        mutableListOf<MeetingEnableTime>().apply {
            val eventZoneId = AppDelegate.instance.eventZoneId
            val event = AppDelegate.instance.event
            val start = event?.start
            val end = event?.end

            if (event != null && start != null && end != null) {
                // Start is set to 9:00 on the first event day and the limit to 19:00 on the last,
                // so every day's 9:00 mark up to and including the last day passes takeWhile; an
                // event from the 3rd to the 5th yields three slots. With no event, start or end,
                // the list stays empty.
                val startDay = start.withZoneSameInstant(eventZoneId).truncatedTo(ChronoUnit.DAYS).withHour(9)
                val endDay = end.withZoneSameInstant(eventZoneId).truncatedTo(ChronoUnit.DAYS).withHour(19)

                addAll(
                    generateSequence(startDay, { it.plusDays(1) })
                        .takeWhile { it <= endDay }
                        .map { MeetingEnableTime(_fromTime = it.toInstant().epochSecond, _toTime = it.withHour(19).toInstant().epochSecond) }
                )
            }
        }
    }

    // Groups times by day, each day's times in sorted order
    private fun timeMapOnlineSuspend(times: List<MeetingEnableTime>): Map<LocalDate, List<MeetingEnableTime>> {
        val fullDateMap: MutableMap<LocalDate, SortedSet<MeetingEnableTime>> = hashMapOf()
        times.forEach { meetingEnableTime ->
            val date = meetingEnableTime.fromTime.toLocalDate()
            // Set order comes from MeetingEnableTime.compareTo, so two slots with the same start
            // and end collapse into one entry.
            val timeSortedSet = fullDateMap.getOrPut(date) {
                sortedSetOf()
            }

            timeSortedSet.add(meetingEnableTime)
        }

        // The outer map is a HashMap, so the days come back in no particular order.
        return fullDateMap.mapValuesTo(HashMap()) { it.value.toList() }
    }

    /**
     * Only the two durations, two flags and raw time lists are compared; meetingTimeStep,
     * allowOnline and otherLocations do not affect equality, and hashCode uses the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeetingConfig) return false

        if (durationMax != other.durationMax) return false
        if (durationDefault != other.durationDefault) return false
        if (showExhibitorStand != other.showExhibitorStand) return false
        if (allowOtherLocation != other.allowOtherLocation) return false
        if (_timesOffline != other._timesOffline) return false
        if (_timesOnline != other._timesOnline) return false

        return true
    }

    override fun hashCode(): Int {
        var result = durationMax
        result = 31 * result + durationDefault
        result = 31 * result + showExhibitorStand.hashCode()
        result = 31 * result + allowOtherLocation.hashCode()
        result = 31 * result + (_timesOffline?.hashCode() ?: 0)
        result = 31 * result + (_timesOnline?.hashCode() ?: 0)
        return result
    }
}
