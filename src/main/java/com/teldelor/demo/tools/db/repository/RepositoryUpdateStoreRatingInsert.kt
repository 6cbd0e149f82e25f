/*
 * Writes a session rating to the local rating table through its DAO.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity

internal fun RepositoryUpdate.storeRatingInsert(ratingEntity: UserSessionRatingEntity) {
    db.userSessionRatingDAO().insert(ratingEntity)
}
