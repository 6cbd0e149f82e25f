/*
 * Splits checked filters into sets keyed by groupId.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.filterselection.FilterModel

/**
 * Holds the view model's monitor while building the map; e.g. ids 1, 2, 1 give {1: {a, c}, 2:
 * {b}}.
 */
internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.groupByGroup(checked: List<FilterModel>) = synchronized(this) {
    val groupIds = mutableMapOf<Int, HashSet<FilterModel>>()
    for (item in checked) {
        groupIds.getOrPut(item.groupId) {
            hashSetOf()
        }.add(item)
    }
    groupIds
}
