/*
 * Asks the server to export scans and passes null on success or the error message otherwise. No
 * local data is touched, and no RepositoryUpdate receiver is needed.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportScans(
    callback: (String?) -> Unit
) = withContext(Dispatchers.IO) {
    ApiServiceRepository.apiAuthorizedRepository.exportScans()
}.let { result ->

    when (val status = result.status) {
        is Resource.Status.Success -> {
            callback.invoke(null)
        }
        is Resource.Status.Error -> {
            callback.invoke(status.error.message)
        }
        else -> { } // not used
    }
}
