/*
 * Turns an incoming intent's URI into a DeepLinkParent by scheme and path, leaving the parsing of
 * each known path to DeepLinkHelper.
 */
package com.teldelor.demo.deeplinks

import android.content.Intent
import android.net.Uri
import java.util.Locale

class UriToDeepLinkMapper(private val intentHelper: DeepLinkHelper) {
    companion object {
        private const val TAG = "UriToDeepLinkMapper"
    }

    private fun mapWebLink(uri: Uri): DeepLinkParent? {
        // Exact paths are checked before the /events prefixes; the query string is not part of
        // uri.path, so /goto?x=1 still matches.
        return when(uri.path) {
            "/oauth/activate" -> intentHelper.activate(uri)
            "/goto" -> intentHelper.goto(uri)
            "/index/qr" -> intentHelper.indexQR(uri)
            else -> when {
                (uri.path?.startsWith("/events/invite") == true) -> intentHelper.sessionInvite(uri)
                (uri.path?.startsWith("/events/hybrid") == true) -> intentHelper.sessionHybrid(uri)
                else -> null
            }
        }
    }

    fun dispatchDeepLinkIntent(intent: Intent): DeepLinkParent? {
        return intent.data?.let { uri ->
            val scheme: String? = uri.scheme?.lowercase(Locale.ENGLISH)
            val host: String? = uri.host?.lowercase(Locale.ENGLISH)
            when(scheme) {
                "http", "https" -> mapWebLink(uri)
                else -> null
            }
        }
    }
}
