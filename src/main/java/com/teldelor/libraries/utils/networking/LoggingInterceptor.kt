/*
 * Logs each request's URL, connection and headers before it is sent, and the response URL, elapsed
 * time and headers afterwards, through java.util.logging.
 */
package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.logging.Logger

class LoggingInterceptor : Interceptor {

    companion object {
        private const val TAG = "RequestLog"
        private const val SendingFormat = "Sending request %s on %s%n%s"
        private const val ReceivedFormat = "Received response for %s in %.1fms%n%s"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val t1: Long = System.nanoTime()
        // chain.connection() is null for an OkHttp application interceptor, so in that case the
        // log shows "null".
        Logger.getLogger(TAG).info(String.format(SendingFormat, request.url, chain.connection(), request.headers))

        val response: Response = chain.proceed(request)

        val t2: Long = System.nanoTime()
        // Dividing nanoseconds by 1e6 gives milliseconds, so 2,500,000 ns prints as 2.5ms.
        // response.request.url can differ from the sent URL after a redirect.
        Logger.getLogger(TAG).info(String.format(ReceivedFormat, response.request.url, (t2 - t1) / 1e6, response.headers))

        return response
    }
}
