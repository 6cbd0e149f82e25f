/*
 * Lists the distinct calendar dates, from today onward in the event's time zone, on which meeting
 * slots start. An online location uses the online slot times, and any other location, or none,
 * uses the offline ones.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.request.viewmodel.container.LocationSpinnerContainer
import com.teldelor.demo.models.config.MeetingConfig
import com.teldelor.demo.models.config.MeetingEnableTime
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun daysOfMeetingTimes(
    location: LocationSpinnerContainer?,
    meetingConfig: MeetingConfig
): List<LocalDate> {
    val now: ZonedDateTime = ZonedDateTime.now(AppDelegate.instance.eventZoneId)
    // Truncating to midnight keeps slots that started earlier today, so at 14:00 a 09:00 slot from
    // today still counts.
    val today: ZonedDateTime = now.truncatedTo(ChronoUnit.DAYS)
    val times: List<MeetingEnableTime> = if (location is LocationSpinnerContainer.Online) {
        meetingConfig.timesOnline
    } else {
        meetingConfig.timesOffline
    }
    // The set drops repeated days and keeps first-seen order, so dates follow the order of the
    // slot list and are not sorted.
    return times.filter { it.fromTime >= today }
        .map { it.fromTime.toLocalDate() }
        .toSet()
        .toList()
}
