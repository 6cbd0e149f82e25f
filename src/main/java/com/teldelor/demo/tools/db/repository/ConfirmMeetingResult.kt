/*
 * Confirms a meeting on the server and mirrors the result locally. Only a response whose status is
 * true sets the user's meeting row to Confirmed, and the callback then gets null.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestResponse
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.update.UserMeetingStatusUpdate
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepositoryUpdate.confirmMeetingResult(
    callback: (String?) -> Unit,
    id: Long
) = withContext(Dispatchers.IO) {
    ApiMeetingRepository().confirm(id)
}.let { result ->

    when (val status = result.status) {
        is Resource.Status.Success -> result.data?.let { confirmResult: MeetingRequestResponse ->
            if (confirmResult.status) {
                withContext(Dispatchers.IO) {
                    db.userMeetingDAO().updateStatus(
                        UserMeetingStatusUpdate(id, MeetingStatus.Confirmed)
                    )
                }
                callback.invoke(null)
            } else {
                // A rejected confirmation always passes a non-null message, an empty string if
                // none was given, so null from the callback means success only.
                callback.invoke(confirmResult.msg ?: "")
            }
        }
        is Resource.Status.Error -> {
            // The server's msg from any data carried with the error takes precedence over the
            // exception message.
            callback.invoke(
                result.data?.msg ?: status.error.message
            )
        }
        else -> {
            // not used
        }
    }
}
