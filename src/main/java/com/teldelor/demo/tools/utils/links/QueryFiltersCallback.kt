package com.teldelor.demo.tools.utils.links

/**
 * A no-op listener for places that require a filter callback.
 */
internal object QueryFiltersCallback : (List<QueryFilter>) -> Unit {
    override fun invoke(filters: List<QueryFilter>) {
        // Intentionally does nothing with the received filters.
    }
}
