/*
 * Advances a time by one hour along the instant timeline.
 */
package com.teldelor.demo.meeting.request.viewmodel

import java.time.ZonedDateTime

internal object TimeSequenceNextHour : Function1<ZonedDateTime, ZonedDateTime> {
    override fun invoke(time: ZonedDateTime): ZonedDateTime = time.plusHours(1)
}
