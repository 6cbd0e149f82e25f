/*
 * Searches the filtered items, then sorts the matches ascending; each step runs on contextDefault,
 * and sorting waits for the search result.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.withContext

internal suspend fun OnDemandListViewModel.searchAndSort(): List<FilterItemWrapper<SessionSealed>> {
    val searchedList = withContext(contextDefault) {
        searchedItems()
    }

    return withContext(contextDefault) {
        sortedSearchedItems(searchedList)
    }
}
