package com.teldelor.demo.tools.request

import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.ResponseListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sets the app's User-Agent on every request that goes to the network.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}

/**
 * The authorized client's network interceptor: sets the User-Agent AppDelegate holds at request
 * time.
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", AppDelegate.UserAgent).build())
}

/**
 * Hands a raw GET's body, or its error, to the listener: a body on success, else an ApiError with
 * the HTTP code (or -1 when the call failed before a response).
 */
class DoGetRequestCallback(private val listener: ResponseListener<String>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener.onResponse(null, ApiError(-1, e.message))
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (it.isSuccessful) listener.onResponse(it.body?.string(), null)
            else listener.onResponse(null, ApiError(it.code, it.message))
        }
    }
}
