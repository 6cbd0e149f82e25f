/*
 * Fetches the hash's filters straight from the repository's api, without wrapping the result.
 */
package com.teldelor.demo.tools.utils.links

internal suspend fun LinkHashRepository.fetchQueryFilters(hash: String): LinkHashResponse {
    return api.filtersByHash(hash)
}
