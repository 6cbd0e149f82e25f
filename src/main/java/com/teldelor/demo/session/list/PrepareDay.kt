package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.nearestDay
import java.time.ZonedDateTime

/**
 * ZonedDateTime.now is read on every call, so the fallback follows midnight.
 */
internal suspend fun SessionsViewModel.prepareDay(list: List<ZonedDateTime>): ZonedDateTime? {
    // Nearest listed day to the day to select, or to today in the event zone
    return (dayToSelect(list) ?: ZonedDateTime.now(AppDelegate.instance.eventZoneId)).nearestDay(list)
}
