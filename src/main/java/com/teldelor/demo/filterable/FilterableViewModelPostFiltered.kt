package com.teldelor.demo.filterable

/**
 * A null from postFiltering means the input list is used unchanged.
 */
internal suspend fun <T> FilterableViewModel<T>.postFilteredOrOriginal(forPostFiltering: List<FilterItemWrapper>): List<FilterItemWrapper> = postFiltering(forPostFiltering) ?: forPostFiltering
