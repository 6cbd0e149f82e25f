/*
 * Delegates to nearestDayIndex on the given day list; a null day yields null without calling it.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.libraries.utils.extension.nearestDayIndex

import java.time.LocalDate

internal fun nearestDayIndexOf(checkDay: LocalDate?, daysListSource: List<LocalDate>): Int? {
    return checkDay?.let { it.nearestDayIndex(daysListSource) }
}
