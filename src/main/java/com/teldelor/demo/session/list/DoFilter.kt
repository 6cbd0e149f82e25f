/*
 * Filters session items on contextDefault, where each map entry is one filter group and groups are
 * applied in turn.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.withContext

internal suspend fun SessionsViewModel.doFilter(
    filters: Map<Int, Set<FilterModel>>,
    items: List<FilterItemWrapper<SessionSealed>>,
): List<FilterItemWrapper<SessionSealed>> = withContext(contextDefault) {
    var tmpSessions: List<FilterItemWrapper<SessionSealed>> = items

    if (filters.isNotEmpty())
        // Groups narrow one another, because each group filters only what the earlier groups kept.
        // A group with an empty set is skipped rather than clearing the list.
        filters.forEach {
            if (it.value.isNotEmpty()) {
                // Within a group the matches of all models are combined as a union. The set keeps
                // an item matched by several models only once, and a null result adds nothing.
                val list: HashSet<FilterItemWrapper<SessionSealed>> = hashSetOf()
                it.value.forEach {
                    list.addAll(
                        applyFilterModel(it, tmpSessions) ?: listOf()
                    )
                }
                tmpSessions = list.toList()
            }
        }
    tmpSessions
}
