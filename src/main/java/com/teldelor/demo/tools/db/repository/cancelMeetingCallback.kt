/*
 * Cancels a meeting on the server. When the server confirms, it marks the local meeting as
 * cancelled and calls back with null; otherwise it calls back with an error message. Server and
 * database work run on IO, and the callback runs on the caller's context.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.teldelor.libraries.utils.networking.Resource

internal suspend inline fun cancelMeetingCallback(
    repository: RepositoryUpdate,
    crossinline callback: (error: String?) -> Unit,
    meeting: Long,
    reason: String
) {
    val result = withContext(Dispatchers.IO) {
        cancelMeetingApiCall(meeting, reason)
    }

    when(val status = result.status) {
        Resource.Status.Success -> {
            val data = result.data
            if (data != null) {
                // A successful transport can still carry status false; in that case msg, or an
                // empty string, becomes the error.
                if (!data.status)
                    callback(data.msg ?: "")
                else {
                    withContext(Dispatchers.IO) {
                        cancelMeetingDbUpdate(repository, meeting)
                    }

                    callback(null)
                }
            }
        }

        is Resource.Status.Error -> {
            // Prefer the server's message over the transport error
            val data = result.data
            callback(data?.msg ?: status.error.message)
        }
        else -> {}
    }
}
