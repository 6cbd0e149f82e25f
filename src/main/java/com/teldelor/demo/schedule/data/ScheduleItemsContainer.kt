/*
 * Pairs filterable schedule items of type T with an optional, nullable list of track categories.
 */
package com.teldelor.demo.schedule.data

import androidx.annotation.Keep
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity

@Keep
data class ScheduleItemsContainer<T>(
    val items: List<FilterItemWrapper<T>>,
    val tracks: List<SessionCategoryEntity>?,
)
