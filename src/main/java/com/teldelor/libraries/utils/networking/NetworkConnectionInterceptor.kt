/*
 * Checks for a usable network before each OkHttp request, and throws an IOException subclass when
 * there is none, so the call fails at once instead of going out. The check asks the system
 * connectivity service and picks the API by platform version.
 */
package com.teldelor.libraries.utils.networking

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NoConnectivityException : IOException("No internet connection")

/**
 * Fails a request with NoConnectivityException, before it is sent, while the device is offline.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are read. A null active network or null
        // capabilities make the comparison with true fail, so both count as offline.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.getNetworkCapabilities(manager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } else {
            manager.activeNetworkInfo?.isConnected == true
        }
    }
}
