/*
 * Wraps the filter fetch in ResponseHandler.handleRequest, so callers get a Resource instead of
 * the raw LinkHashResponse.
 */
package com.teldelor.demo.tools.utils.links

import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

internal suspend fun LinkHashRepository.requestQueryFilters(hash: String): Resource<LinkHashResponse> {
    return ResponseHandler().handleRequest {
        fetchQueryFilters(hash)
    }
}
