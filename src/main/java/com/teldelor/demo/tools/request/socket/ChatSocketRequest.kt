/*
 * Supplies a new OkHttp request for the chat socket on each call, carrying the given User-Agent
 * header and base URL.
 */
package com.teldelor.demo.tools.request.socket

import okhttp3.Request

internal class ChatSocketRequest(
    private val userAgent: String,
    private val baseUrl: String,
) : () -> Request {
    override fun invoke(): Request {
        return Request.Builder().header("User-Agent", userAgent).url(baseUrl).build()
    }
}
