/*
 * Maps epoch seconds to the start of their day in eventZone, then removes duplicates and sorts the
 * days in ascending order.
 */
package com.teldelor.demo.session.list

import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal fun mapSecondsToDays(items: List<Long>, eventZone: ZoneId): List<ZonedDateTime> =
    items
        .map { it.secondsToZonedDateTime(eventZone).truncatedTo(ChronoUnit.DAYS) }
        .distinct()
        .sorted()
