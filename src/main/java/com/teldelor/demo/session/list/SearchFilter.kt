/*
 * Narrows a list of wrapped sessions by a search query, in the same way for two view models. A
 * null or empty query keeps every item and resets each item's itemParameter to 0. Any other query
 * keeps only the items that searchText accepts.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
     * Filter list by search text queries.
     * Must be executed in coroutine scope.
     * @return filtered list filtered by search queries
     */
    internal suspend fun OnDemandListViewModel.searchFilter(text: String?, filtered: List<FilterItemWrapper<SessionSealed>>): List<FilterItemWrapper<SessionSealed>> =
            if(text.isNullOrEmpty()) {
                // The items are changed in place, and the same list is returned, so anyone else
                // holding these items sees the reset.
                filtered.forEach { it.itemParameter = 0 }
                filtered
            } else {
                filtered.filter { searchText(it, text) }
            }

internal fun SessionsListViewModel.searchFiltered(
    query: String?,
    source: List<FilterItemWrapper<SessionSealed>>,
): List<FilterItemWrapper<SessionSealed>> {
    return if (query.isNullOrEmpty()) {
        source.forEach { it.itemParameter = 0 }
        source
    } else {
        // The result is a new list, and the source list is left as it was.
        source.filter { item ->
            searchText(item, query)
        }
    }
}
