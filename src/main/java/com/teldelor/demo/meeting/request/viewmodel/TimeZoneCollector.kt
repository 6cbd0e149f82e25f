/*
 * Returns a suspend callback that stores the received zone as localTimeZoneId, then calls
 * updateTime.
 */
package com.teldelor.demo.meeting.request.viewmodel

import java.time.ZoneId

internal fun MeetingRequestViewModel.eventTimeZoneProvider(): suspend (ZoneId) -> Unit = {
    localTimeZoneId = it
    updateTime()
}
