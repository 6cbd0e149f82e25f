/*
 * Predicate that holds only for times strictly before toTime; equal returns false.
 */
package com.teldelor.demo.meeting.request.viewmodel

import java.time.ZonedDateTime

internal class TimeSequenceBefore(private val toTime: ZonedDateTime) : Function1<ZonedDateTime, Boolean> {
    override fun invoke(time: ZonedDateTime): Boolean = time.isBefore(toTime)
}
