/*
 * Computes the day nearest to time on contextDefault and stores it, possibly null, as selectedDay.
 */
package com.teldelor.demo.schedule.data

import kotlinx.coroutines.withContext
import java.time.ZonedDateTime

internal suspend fun ScheduleListViewModel.updateSelectedDay(time: ZonedDateTime) {
    "slidingViewModel?.selectedDay: $time"
    val nearestDay = withContext(contextDefault) { nearestDayOf(time) }
    selectedDay = nearestDay
}
