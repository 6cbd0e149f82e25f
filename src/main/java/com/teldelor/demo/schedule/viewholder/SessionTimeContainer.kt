/*
 * Pairs optional start and end times with a flag marking the online case.
 */
package com.teldelor.demo.schedule.viewholder

import java.time.ZonedDateTime

data class SessionTimeContainer(
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    val isOnline: Boolean
)
