package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * Without a search text every item's parameter is reset and the whole source is returned.
 */
internal fun ScheduleListViewModel.filterSearchResults(
    text: String?,
    source: List<FilterItemWrapper<SessionSealed>>
): List<FilterItemWrapper<SessionSealed>> {
    // Null and empty text both count as no search.
    return when {
        // Resets items in place and returns the same list, not a copy.
        text.isNullOrEmpty() -> source.apply {
            for (item in this) {
                item.itemParameter = 0
            }
        }
        else -> source.filter { item ->
            searchText(item, text)
        }
    }
}
