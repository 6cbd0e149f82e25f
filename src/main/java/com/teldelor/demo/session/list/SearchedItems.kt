/*
 * Applies searchFilter with the current searchText to filteredItems, so search runs after
 * filtering, not on sourceItems.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal suspend fun OnDemandListViewModel.searchedItems(): List<FilterItemWrapper<SessionSealed>> {
    return searchFilter(
        searchText,
        filteredItems,
    )
}
