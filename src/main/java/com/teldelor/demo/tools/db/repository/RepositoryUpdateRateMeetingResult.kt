/*
 * Sends a meeting rating to the server through a new ApiSimpleRepository and returns its Resource
 * unchanged. Nothing is stored locally here.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun RepositoryUpdate.rateMeetingResult(
    rating: UserMeetingRatingEntity
): Resource<Unit> {
    return ApiSimpleRepository().rateMeeting(
        rating = rating
    )
}
