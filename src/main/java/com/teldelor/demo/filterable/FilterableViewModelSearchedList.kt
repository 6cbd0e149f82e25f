package com.teldelor.demo.filterable

/**
 * Searches with the view model's current searchText, not a value passed in.
 */
internal suspend fun <T> FilterableViewModel<T>.searchedList(postFiltered: List<FilterItemWrapper>): List<FilterItemWrapper> = search(searchText, postFiltered)
