/*
 * Sends a session rating to the server through the authorized API repository and returns its
 * Resource result.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend inline fun storeRatingRemotely(entity: UserSessionRatingEntity): Resource<Unit> {
    return ApiServiceRepository.apiAuthorizedRepository.storeRating(entity)
}
