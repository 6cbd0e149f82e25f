/*
 * OkHttp interceptor that adds a Basic Authorization header to each outgoing request unless the
 * request already carries one.
 */
package com.teldelor.demo.tools.analytics.network

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val base64Credentials: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Check if Authorization header already exists
        if (request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        // Add Basic Auth header
        val newRequest = request.newBuilder()
            .apply {
                // When the credentials are null, no header is added and the rebuilt request goes
                // on without Authorization.
                base64Credentials?.let {
                    header("Authorization", "Basic $base64Credentials")
                }
            }
            .build()
        return chain.proceed(newRequest)
    }
}
