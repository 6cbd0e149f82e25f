/*
 * Finishes an add-to-basket request. It calls the server on the IO dispatcher, then clears the
 * session's in-progress flag and saves the session whatever the outcome. On success it stores the
 * basket entry before calling success; on error it passes the error message to failure.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun addToBasketResultHandler(
    repository: RepositoryUpdate,
    session: SessionEntity,
    success: (session: SessionEntity) -> Unit,
    failure: (session: SessionEntity, error: String) -> Unit,
) {
    val result = withContext(Dispatchers.IO) {
        addToBasketApiCall(session)
    }

    // The request has finished, so the stored session is no longer marked as in progress
    session.addToBasketInProgress = false

    withContext(Dispatchers.IO) {
        repository.updateSession(session)
    }

    // Any status other than Success or Error calls neither callback.
    when (val status = result.status) {
        Resource.Status.Success -> {
            withContext(Dispatchers.IO) {
                addToBasketDbSave(repository, session)
            }
            success(session)
        }
        is Resource.Status.Error -> failure(session, status.error.message)
        else -> {}
    }
}
