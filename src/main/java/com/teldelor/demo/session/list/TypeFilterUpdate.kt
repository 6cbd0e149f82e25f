/*
 * Builds typeFilter from the titled session types and then refreshes the combined filters through
 * updateFilters.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity

internal suspend fun SessionsViewModel.updateTypeFilter(types: List<SessionTypeEntity>) {
    // Only types with a title are offered as filters
    val list: MutableList<SessionTypeEntity> = mutableListOf()
    types.forEach {
        val title = it.title
        // A title made only of spaces is not empty, so that type still passes.
        if (!title.isNullOrEmpty()) {
            list.add(it)
        }
    }
    typeFilter = prepareTypeFiltersList(list)
    updateFilters()
}
