/*
 * Returns the list entries' non-null filter types, or null if data, link or list is missing.
 */
package com.teldelor.demo.tools.utils.links

internal fun extractQueryFilters(response: LinkHashResponse): List<QueryFilter>? {
    return response.data?.link?.list?.mapNotNullTo(ArrayList()) { f -> f.filterType }
}
