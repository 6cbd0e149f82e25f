package com.teldelor.demo.meeting.request.viewmodel

import android.content.Context
import android.content.Intent

import java.time.ZoneId

// Re-reads the system time zone whenever the broadcast is received
internal fun MeetingRequestViewModel.broadcastTimeZoneProvider(): suspend (Context, Intent) -> ZoneId = { _, _ -> ZoneId.systemDefault() }
