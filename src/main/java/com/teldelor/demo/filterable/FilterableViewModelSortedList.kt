/*
 * Forwards the direction flag and list to sort; prepareResult calls this on contextDefault after
 * searching.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.sortedList(sortAscending: Boolean, list: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> = sort(sortAscending, list)
