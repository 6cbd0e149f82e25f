package com.teldelor.demo.filterable

/**
 * Delegates to sort; true asks for ascending order.
 */
internal suspend fun <T> FilterableViewModel<T>.sortedList(sortAscending: Boolean, list: List<FilterItemWrapper>): List<FilterItemWrapper> = sort(sortAscending, list)
