/*
 * Picks the spinner index to preselect for a meeting's duration.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.request.viewmodel.container.MeetingContainer
import com.teldelor.demo.meeting.request.viewmodel.container.SpinnerPairData
import kotlin.math.max

internal suspend fun MeetingRequestViewModel.findDurationIndex(model: MeetingContainer, durations: ArrayList<SpinnerPairData>): Int {
    // Uses the model's duration first, then the config default divided by 60, then one step.
    val duration = model.duration ?: AppDelegate.getInstance().config?.meetingConfig?.let { it.durationDefault/60 }
    ?: meetingStepInMinutes

    // Yields -1 when the duration is not a listed multiple.
    var durationIndex = durations.indexOfFirst { it.value == duration }
    if (durationIndex < 0) {
        // Fall back to the configured default duration, or the first item without a config
        durationIndex = AppDelegate.getInstance().config?.meetingConfig?.durationDefault?.let { defaultDuration ->
            durations.indexOfFirst { it.value == defaultDuration / 60 }
        } ?: 0
        // Clamps the -1 from the fallback search to 0, which is the hint entry in lists from
        // buildDurations. For example, 50 minutes with default 1800 and step 15 gives index 2.
        durationIndex = max(durationIndex, 0)
    }
    return durationIndex
}
