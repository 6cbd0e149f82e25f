/*
 * Records a session as basketed in the local database once the server has accepted it.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.SessionEntity

internal suspend fun addToBasketDbSave(repository: RepositoryUpdate, session: SessionEntity) {
    repository.addSessionToBasketDBRequest(session)
}
