/*
 * Marks the session as in progress and saves it, then hands the request to a new main-scope
 * coroutine and returns without waiting, so the callbacks fire later on the main thread.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.teldelor.demo.tools.db.entity.common.SessionEntity

suspend fun RepositoryUpdate.addToBasketSession(
    session: SessionEntity,
    success: (session: SessionEntity) -> Unit,
    failure: (session: SessionEntity, error: String) -> Unit,
) {
    session.addToBasketInProgress = true
    this.updateSession(session)

    MainScope().launch {
        addToBasketResultHandler(this@addToBasketSession, session, success, failure)
    }
}
