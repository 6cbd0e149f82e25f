/*
 * Builds the duration spinner entries: a leading hint item, then every multiple of
 * meetingStepInMinutes up to the configured maximum.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.request.viewmodel.container.SpinnerPairData

internal suspend fun MeetingRequestViewModel.buildDurations(): ArrayList<SpinnerPairData> {
    return ArrayList<SpinnerPairData>().apply {
        add(SpinnerPairData(com.teldelor.demo.R.string.meeting_duration_spin_hint))
        // durationMax is divided by 60 to match the minute step, and falls back to 3600 (60 after
        // division) without a config.
        val maxConfig = AppDelegate.getInstance().config?.meetingConfig?.durationMax ?: 3600
        // maxOf guarantees at least one duration entry even when the configured maximum is below
        // one step.
        val max = maxOf(maxConfig / 60, meetingStepInMinutes)

        var current = meetingStepInMinutes
        // With step 15 and max 60, this adds 15, 30, 45 and 60 after the hint.
        while (current <= max) {
            add(SpinnerPairData(com.teldelor.demo.R.string.duration_format, current))
            current += meetingStepInMinutes
        }
    }
}
