/*
 * Searches and then sorts the post-filtered list on contextDefault, and when the list is collapsed
 * cuts it to three items, recording in enableExpand whether the full list has more.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import kotlin.math.min
import kotlinx.coroutines.withContext

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.prepareResult(postFiltered: List<FilterItemWrapper<T>>, sortAscending: Boolean): List<FilterItemWrapper<T>> {
    // Searching first means the sort only handles items that matched the query.
    val searchedList: List<FilterItemWrapper<T>> = withContext(contextDefault) {
        searchedList(postFiltered)
    }
    val sortedList: List<FilterItemWrapper<T>> = withContext(contextDefault) {
        sortedList(sortAscending, searchedList)
    }
    // A collapsed list shows at most three items
    enableExpand = sortedList.size > 3
    // For example, five sorted items while collapsed give the first three with enableExpand true,
    // and two items give both with enableExpand false.
    return if (!isExpanded) {
        sortedList.subList(0, min(3, sortedList.size))
    } else {
        sortedList
    }
}
