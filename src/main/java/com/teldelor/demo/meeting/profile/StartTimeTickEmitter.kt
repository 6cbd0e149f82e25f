/*
 * Turns the milliseconds left before a meeting start into UI state. Joining is enabled within 30
 * minutes for moderators and within 10 minutes for everyone else. A weeks, days, hours and minutes
 * breakdown goes to the view model's flows.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.app.AppDelegate
import java.time.Duration
import java.util.concurrent.TimeUnit

internal suspend fun emitStartTimeTick(model: MeetingProfileViewModel, timeDiffMillis: Long) {
    val accountEntity = AppDelegate.instance.user?.account
    val member = accountEntity?.account
    // A missing user or account counts as not a moderator.
    val isModerator = member?.isModerator ?: false
    // @note enable EnableJoinButton
    if (isModerator) {
        val maxStartTimeDiffMillis = TimeUnit.MINUTES.toMillis(30)
        val enableJoinButton = timeDiffMillis <= maxStartTimeDiffMillis
        model._enableJoinRoom.emit(enableJoinButton)

    } else {
        val maxStartTimeDiffMillis = TimeUnit.MINUTES.toMillis(10)
        val enableJoinButton = timeDiffMillis <= maxStartTimeDiffMillis
        model._enableJoinRoom.emit(enableJoinButton)
    }
    val duration: Duration = Duration.ofMillis(timeDiffMillis)
    val weeks: Int = duration.toDays().toInt() / 7
    val days: Int = (duration.toDays() % 7).toInt()
    // For 9 days 5 h 42 min this gives weeks 1, days 2, hours 5 and minutes 42, and seconds are
    // dropped.
    val hours: Int = (duration.toHours() - TimeUnit.DAYS.toHours(duration.toDays())).toInt()
    val minutes: Int = (
            duration.toMinutes() - TimeUnit.HOURS.toMinutes(duration.toHours())
            ).toInt()
    model._countDownWeek.emit(weeks)
    model._countDownDay.emit(days)
    model._countDownHour.emit(hours)
    model._countDownMinute.emit(minutes)
}
