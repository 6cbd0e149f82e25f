/*
 * Runs the check-in request on the IO dispatcher, then handles the returned Resource in the
 * caller's context. A successful response with an id is stored through checkinMeetingDbInsert
 * before the callback gets that id; any other outcome passes only a message.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.demo.tools.request.networking.response.CheckinResponse
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks in to a meeting with the scanned code and reports the result id or an error message.
 */
suspend fun RepositoryUpdate.checkinMeetingResult(
    callback: (id: Long?, msg: String?) -> Unit,
    id: Long,
    code: String
) = withContext(Dispatchers.IO) {
    // A new repository is built on each call from the shared retrofitSimple instance.
    val repository = ApiMeetingRepository(
        ApiRequest.retrofitSimple.create(
            ApiMeetingRepository.ApiMeetings::class.java
        )
    )
    repository.checkinMeeting(
        id,
        code,
        AppDelegate.instance.userId,
        AppDelegate.instance.userToken
    )

}.let { ret ->
    when (val status = ret.status) {
        is Resource.Status.Success -> {
            // A Success that carries no data invokes no callback.
            ret.data?.let { result: CheckinResponse ->
                if (result.success != null) {
                    // The insert completes before the callback runs, so a caller reading the
                    // database afterwards sees the check-in.
                    withContext(Dispatchers.IO) {
                        checkinMeetingDbInsert(this@checkinMeetingResult, id, result)
                    }
                    callback.invoke(result.success, null)
                } else {
                    callback.invoke(null, result.error)
                }
            }
        }
        is Resource.Status.Error -> {
            callback.invoke(null, status.error.message)
        }
        else -> {} // not used
    }
}
