package com.teldelor.demo.filterable

interface EntityListInteractionListener {
    /** [fragment]: the list fragment's class name; [count]: its item count, null while loading. */
    fun updateItemsCount(fragment: String, count: Int?)
}
