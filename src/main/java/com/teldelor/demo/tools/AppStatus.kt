/*
 * Process-wide singleton over the ConnectivityManager of the application context, so it keeps no
 * activity alive; getInstance rechecks its volatile field under a lock, so concurrent first calls
 * create one instance.
 */
package com.teldelor.demo.tools

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection right now.
 */
class AppStatus private constructor(context: Context) {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val isOnline: Boolean
        get() = connectivityManager.activeNetworkInfo?.isConnected == true

    companion object {
        @Volatile
        private var instance: AppStatus? = null

        @JvmStatic
        fun getInstance(context: Context): AppStatus =
            instance ?: synchronized(this) { instance ?: AppStatus(context).also { instance = it } }
    }
}
