package com.teldelor.demo.filterable

internal suspend fun <T> FilterableViewModel<T>.search(text: String?, filtered: List<FilterItemWrapper>): List<FilterItemWrapper> {
    return if (text.isNullOrEmpty()) {
        // An empty or null query resets each item's parameter to 0 and returns the same list.
        filtered.forEach { it.setItemParameter(0) }
        filtered
    } else {
        val list = mutableListOf<FilterItemWrapper>()
        for (item in filtered) {
            if (searchText(item, text)) {
                list.add(item)
            }
        }
        list
    }
}
