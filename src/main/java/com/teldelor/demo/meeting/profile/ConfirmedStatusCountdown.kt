/*
 * Builds a callback that starts the view model's countdown to the meeting start, ticking each
 * minute into handleStartTimeTick and re-running confirmed status handling when it finishes.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import java.util.concurrent.TimeUnit

// @note countdown to start
internal fun confirmedStatusCountdown(
    meeting: MeetingDbModel,
    model: MeetingProfileViewModel
): () -> Unit {
    return fun() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        val startTimeLong: Long = meeting.start.toInstant().toEpochMilli()
        // Computed on each call, so a start already past gives a negative value.
        val startTimeDiffMillis: Long = startTimeLong - currentTimeMillis
        val interval = TimeUnit.MINUTES.toMillis(1L)
        model.runCountdownTimer(
            timeUntil = startTimeDiffMillis,
            interval = interval,
            onTick = model::handleStartTimeTick,
            onFinish = ::confirmedStatusRestart.invoke(model)
        )
    }
}
