/*
 * Filters wrapped sessions by the search text, sorts them, and trims the result to three items
 * unless expanded; filtering and sorting each run on contextDefault.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * The resulting pipeline consists of
 * [SessionsListViewModel.searchedList],
 * [SessionsListViewModel.sortedList]
 *
 * @see withContext
 * @see  contextDefault
 */
internal suspend fun SessionsListViewModel.updateResult(
    sourceItemsList: List<FilterItemWrapper<SessionSealed>>
): List<FilterItemWrapper<SessionSealed>> {
    val searched = withContext(this@updateResult.contextDefault) {
        this@updateResult.searchedList(sourceItemsList)
    }
    val sorted = withContext(this@updateResult.contextDefault) {
        this@updateResult.sortedList(
            searchedList = searched
        )
    }
    enableExpand = sorted.size > 3
    return if (!this.isExpanded) {
        // With five sorted items and isExpanded false, enableExpand is true and three are
        // returned; min keeps shorter lists whole.
        sorted.subList(0, min(3, sorted.size))
    } else {
        sorted
    }
}
