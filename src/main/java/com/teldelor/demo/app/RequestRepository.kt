/*
 * Provider lambda that builds a new authorized API repository on every call instead of sharing
 * one.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository

val requestRepository: () -> ApiServiceRepository = {
    ApiServiceRepository(ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java))
}
