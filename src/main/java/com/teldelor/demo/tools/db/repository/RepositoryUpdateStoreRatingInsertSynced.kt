/*
 * Stores a session rating locally as a copy flagged stored = true.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity

internal fun RepositoryUpdate.storeRatingInsertSynced(ratingEntity: UserSessionRatingEntity) {
    db.userSessionRatingDAO().insert(ratingEntity.copy(stored = true))
}
