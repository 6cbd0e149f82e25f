package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.models.config.MeetingConfig

/**
 * Integer division truncates: 900 seconds gives 15, 90 gives 1.
 */
internal fun MeetingRequestViewModel.meetingProvider(): suspend (MeetingConfig) -> Unit =
    {
        updateDay(it)
        // meeting time step is configured in seconds
        meetingStepInMinutes = it.meetingTimeStep / 60
    }
