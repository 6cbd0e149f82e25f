/*
 * Filters sourceItems by searchText, then sorts the matches with sortingSelectorAscending, both on
 * Dispatchers.Default.
 */
package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches the source items and sorts the matches ascending.
 */
internal suspend fun ScheduleListViewModel.updateResult(): List<FilterItemWrapper<SessionSealed>> {
    val result = withContext(Dispatchers.Default) {
        filterSearchResults(searchText, sourceItems)
    }
    return withContext(Dispatchers.Default) {
        // sortedWith returns a new list and is stable, so ties keep their filtered order.
        result.sortedWith(sortingSelectorAscending)
    }
}
