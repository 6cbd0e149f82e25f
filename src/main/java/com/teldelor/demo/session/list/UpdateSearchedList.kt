package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * The method of getting a list with the search text applied
 */
internal suspend fun SessionsListViewModel.searchedList(
    sourceItemsList: List<FilterItemWrapper<SessionSealed>>
): List<FilterItemWrapper<SessionSealed>> {
    // The searchText in effect at call time is applied; a later change needs another call.
    return searchFiltered(
        query = this@searchedList.searchText,
        source = sourceItemsList
    )
}
