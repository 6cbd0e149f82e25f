/*
 * Marks a notification as read on the server through a newly built authorized repository, choosing
 * the endpoint by which identifier is usable.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.User
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.Resource

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun AppDelegate.markNotificationReadResult(
    id: Int,
    uuid: String?,
    user: User,
    event: Long
): Resource<ApiResponse> {
    val repository = ApiServiceRepository(ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java))
    // A non-positive id with a uuid takes the uuid-only call; id 0 with a null uuid still goes to
    // the account-and-token call.
    return if (id <= 0 && uuid != null) {
        repository.notificationReaded(uuid)
    } else {
        val accountId = user.accountId
        val token = user.token
        repository.notificationAsRead(id, accountId, token, event, false)
    }
}
