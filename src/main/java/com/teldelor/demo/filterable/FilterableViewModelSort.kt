package com.teldelor.demo.filterable

internal suspend fun <T> FilterableViewModel<T>.sortList(order: Boolean, list: List<FilterItemWrapper>): List<FilterItemWrapper> {
    return if (order) {
        // sortedWith returns a new list and leaves the input unchanged.
        list.sortedWith(sortingSelectorAscending())
    } else {
        list.sortedWith(sortingSelectorDescending())
    }
}
