/*
 * Sorts a copy of the list with the ascending comparator when order is true and the descending one
 * otherwise; the input list is not changed.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.sortList(order: Boolean, list: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> {
    return if (order) {
        list.sortedWith(sortingSelectorAscending())
    } else {
        list.sortedWith(sortingSelectorDescending())
    }
}
