/*
 * Keeps the wrappers that searchText accepts for the query, in their original order.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.search(text: String?, filtered: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> {
    return if (text.isNullOrEmpty()) {
        // With no query, every item's itemParameter is reset to 0 in place and the same list is
        // returned. With a query, the result is a new list.
        filtered.forEach { it.itemParameter = 0 }
        filtered
    } else {
        val list = mutableListOf<FilterItemWrapper<T>>()
        for (item in filtered) {
            if (searchText(item, text)) {
                list.add(item)
            }
        }
        list
    }
}
