/*
 * OkHttp interceptor that logs, under the RequestLog tag, each request's URL, connection and
 * headers before it is sent. After the call returns, it logs the response's URL, the elapsed time
 * and the headers.
 */
package com.teldelor.demo.tools.analytics.network

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The elapsed nanoseconds are divided by 1e6 to give a Double for %.1f; for example,
        // 12,345,678 ns is logged as 12.3ms.
        val startNanos = System.nanoTime()

        Log.d(TAG, String.format(
            SendingFormat,
            request.url,
            chain.connection(),
            request.headers
        ))
        val response = chain.proceed(request)

        val endNanos = System.nanoTime()

        Log.d(TAG, String.format(
            ReceivedFormat,
            response.request.url,
            (endNanos - startNanos) / 1e6,
            response.headers
        ))
        return response
    }

    companion object {
        private const val TAG = "RequestLog"
        private const val SendingFormat = "Sending request %s on %s%n%s"
        private const val ReceivedFormat = "Received response for %s in %.1fms%n%s"
    }
}
