/*
 * Adds a Basic Authorization header to outgoing OkHttp requests that lack one, leaving any header
 * the caller set untouched.
 */
package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val serverCredentials: String?): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        return if (originalRequest.header("Authorization") != null) {
            chain.proceed(originalRequest)
        } else {
            val new = originalRequest.newBuilder()
            // With null credentials the request goes on without the header; the string is inserted
            // as given.
            serverCredentials?.let { new.header("Authorization", "Basic $it") }
            val newAuthRequest = new.build()
            chain.proceed(newAuthRequest)
        }
    }
}
