/*
 * Converts epoch-second timestamps into sorted, distinct days in the event zone, running the
 * conversion on contextDefault.
 */
package com.teldelor.demo.session.list

import kotlinx.coroutines.withContext
import java.time.ZoneId
import java.time.ZonedDateTime

internal suspend fun SessionsViewModel.daysLongList(items: List<Long>, eventZone: ZoneId): List<ZonedDateTime> {
    return withContext(contextDefault) {
        mapSecondsToDays(items, eventZone)
    }
}
