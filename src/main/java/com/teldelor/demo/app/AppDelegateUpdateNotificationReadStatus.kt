/*
 * Marks one notification as read on the server. Only after a successful response does it copy the
 * change into the local database.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun AppDelegate.updateNotificationReadStatus(uuid: String) {
    ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java).let { api ->
        ApiServiceRepository(api)
            .notificationReaded(uuid)
            .apply {
                when (status) {
                    is Resource.Status.Success -> {
                        // On failure the local record stays as it is. A null dbRepository skips
                        // the local update.
                        dbRepository?.updateNotificationRead(uuid)
                    }
                    else -> {}
                }
            }
    }
}
