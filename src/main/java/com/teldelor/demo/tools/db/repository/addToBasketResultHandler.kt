package com.teldelor.demo.tools.db.repository

import cg.d1_2
import cg.h_2
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.libraries.utils.networking.Resource

/**
 * The in-progress flag is cleared whether the request succeeds or fails, before either callback
 * runs.
 */
internal suspend fun addToBasketResultHandler(
    repository: RepositoryUpdate,
    session: SessionEntity,
    success: (session: SessionEntity) -> Unit,
    failure: (session: SessionEntity, error: String) -> Unit,
) {
    val result = h_2.g(d1_2.b()) {
        addToBasketApiCall(session)
    }

    // The request has finished, so the stored session is no longer marked as in progress
    session.addToBasketInProgress = false

    // Stored before branching so the cleared flag persists on failure too.
    h_2.g(d1_2.b()) {
        repository.updateSession(session)
    }

    when (val status = result.status) {
        Resource.Status.Success -> {
            h_2.g(d1_2.b()) {
                // The local basket changes only on success, and before success is called.
                addToBasketDbSave(repository, session)
            }
            success(session)
        }
        is Resource.Status.Error -> failure(session, status.error.message)
    }
}
