/*
 * Fetches a URL through OkHttp and returns the body as a stream. The client is built once, with an
 * auth interceptor, 240-second connect and read timeouts and TLS 1.2. doRequest turns the status
 * into one of four outcomes: a stream, an exception, a followed redirect, or null.
 */
package com.teldelor.libraries.utils.networking

import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.http.StatusLine
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

class GetStream constructor(credentials: String?) {

    companion object {
        private const val TAG = "GetStream"
        private const val timeoutConnection = 240000
        private const val timeoutSocket = 240000
    }

    /**
     * lazy delays building the client until the first doRequest, so the credentials passed to the
     * constructor are used only at that point.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(credentials))
            .connectTimeout(timeoutConnection.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(timeoutSocket.toLong(), TimeUnit.MILLISECONDS)
            .enableTls12()
            .build()
    }

    @Throws(IOException::class, UnauthorizedException::class)
    fun doRequest(url: String): InputStream? {
        val request = Request.Builder()
            .url(url)
            .build()
        val response = this.client.newCall(request).execute()
        val status = StatusLine.get(response)
        val responseBody = response.body
        when(status.code) {
            HttpURLConnection.HTTP_OK -> {
                // The response stays open while the caller reads, so the caller must close this
                // stream to release the connection.
                return responseBody?.byteStream()
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                responseBody?.close()
                throw UnauthorizedException(status.message)
            }
            // Each 302 calls doRequest again with the Location value. A 302 without a Location
            // header falls through and returns null.
            HttpURLConnection.HTTP_MOVED_TEMP -> {
                responseBody?.close()
                val headerValue = response.headers["Location"]
                headerValue?.let {
                    return doRequest(it)
                }
            }
            else -> {
                responseBody?.close()
            }
        }
        return null
    }
}
