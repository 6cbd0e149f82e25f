package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.Dispatchers
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.withContext

/**
 * Sends the meeting rating to the server and, on success, stores it locally
 * before reporting back through [callback].
 */
suspend fun RepositoryUpdate.saveMeetingRate(rating: UserMeetingRatingEntity, callback: (result: String?, error: String?) -> Unit) {
    val res = withContext(Dispatchers.IO) { rateMeetingResult(rating) }
    // The rating is stored locally only after the server accepts it, so a failed request stores
    // nothing; errors pass only their message.
    when (val status = res.status) {
        Resource.Status.Success ->
            withContext(Dispatchers.IO) { insertMeetingRating(rating) }
                .let { callback("success", null) }
        is Resource.Status.Error ->
            callback(null, status.error.message)
        else -> {}
    }
}
