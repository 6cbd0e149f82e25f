package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's account id ("id") and token ("token") as query parameters to every request while
 * an id is set.
 */
class UserIdentifyInterceptor(
    private var userId: Long? = null,
    private var token: String? = null
) : Interceptor {

    /**
     * Applies from the next request on; a null id stops both parameters from being added.
     */
    fun updateUser(token: String?, id: Long?) {
        this.token = token
        userId = id
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        userId?.let { id ->
            val url = request.url.newBuilder().setQueryParameter("id", id.toString())
            token?.let { url.setQueryParameter("token", it) }
            request = request.newBuilder().url(url.build()).build()
        }
        return chain.proceed(request)
    }
}
