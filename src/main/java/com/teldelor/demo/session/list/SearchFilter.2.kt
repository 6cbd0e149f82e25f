package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun SessionsListViewModel.searchFiltered(
    query: String?,
    source: List<FilterItemWrapper<SessionSealed>>,
): List<FilterItemWrapper<SessionSealed>> {
    // A null or empty query returns the source list itself, after resetting every itemParameter to
    // 0.
    return if (query.isNullOrEmpty()) {
        source.forEach { it.itemParameter = 0 }
        source
    } else {
        source.filter { item ->
            searchText(item, query)
        }
    }
}
