/*
 * Runs sendPushTokenRequest inside ResponseHandler.handleRequest, so callers get a Resource rather
 * than the bare Success result.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun AppDelegate.sendPushTokenResponse(
    token: String
): Resource<ApiRequest.Success> = ResponseHandler().handleRequest {
    sendPushTokenRequest(token)
}
