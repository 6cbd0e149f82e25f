package com.teldelor.demo.schedule.data

import com.teldelor.libraries.utils.extension.nearestDay
import java.time.ZonedDateTime

/**
 * Returns the day from [ScheduleListViewModel.daysSource] nearest to [day].
 */
internal fun ScheduleListViewModel.nearestDayOf(day: ZonedDateTime): ZonedDateTime? {
    // A null days source is treated as an empty list of candidate days.
    return day.nearestDay(daysSource ?: emptyList())
}
