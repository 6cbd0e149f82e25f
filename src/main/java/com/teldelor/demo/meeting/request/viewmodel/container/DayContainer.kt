/*
 * Wraps one calendar date, which stays unselected unless selected is true.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import androidx.annotation.Keep
import java.time.LocalDate

@Keep
data class DayContainer(
    val date: LocalDate,
    val selected: Boolean = false
)
