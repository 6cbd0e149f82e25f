/*
 * Sends the push token through the authorized API service and returns its raw Success, with no
 * catching here.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.ApiRequest

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun AppDelegate.sendPushTokenRequest(
    token: String
): ApiRequest.Success {
    return ApiRequest.apiServiceAuthorized.setPushToken(token)
}
