/*
 * Intercepts WebView resource loads so that JPEG, PNG and, on API 30 and later, WebP URLs are
 * fetched through Glide's disk cache and served back as re-encoded bytes. Every other request goes
 * to the superclass. SSL errors are logged and recorded in Crashlytics, and the load is cancelled.
 */
package com.teldelor.demo.ui.webview

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.JPEG
import android.graphics.Bitmap.CompressFormat.PNG
import android.graphics.Bitmap.CompressFormat.WEBP_LOSSY
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

open class ImageCacheWebViewClient: WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        e?.let {
            val error = IllegalStateException("SSL error: ${it.url}")
            Log.e("ImageCacheWebViewClient", "SSL Error", error)
            Firebase.crashlytics.recordException(error)
        }

        // Cancelling makes the WebView abort the resource instead of proceeding past the
        // certificate error.
        handler?.cancel()
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
        // A null request or URL, or a null from interceptImageUrl, falls back to the superclass.
        return request?.url?.toString()?.let { url ->
            interceptImageUrl(view, url)
        } ?: super.shouldInterceptRequest(view, request)
    }

    // Serves images through Glide's disk cache; other requests fall through (null).
    private fun interceptImageUrl(view: View, url: String): WebResourceResponse? {
        // Matching is done on the lowercased URL, so "PHOTO.JPG" is caught. A URL with a query,
        // such as ".jpg?w=1", matches nothing and passes through. Glide still loads the original
        // URL.
        val urlToLoad = url.lowercase()
        // Any exception from Glide or from encoding, such as a failed download, yields null, so
        // the WebView loads the URL itself.
        return try {
            if (urlToLoad.endsWith(".jpg") || urlToLoad.endsWith(".jpeg")) {
                 // submit().get() blocks until Glide returns the bitmap. WebView calls
                 // shouldInterceptRequest off the UI thread, where that wait is allowed.
                 Glide.with(view)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(url)
                    .submit()
                    .get()
                    .let {
                        val bitmapInputStream = getBitmapInputStream(it, JPEG)
                        WebResourceResponse("image/jpeg", "UTF-8", bitmapInputStream)
                    }
            } else if (urlToLoad.endsWith(".png")) {
                Glide.with(view)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(url)
                    .submit()
                    .get()
                    .let {
                        val bitmapInputStream = getBitmapInputStream(it, PNG)
                        WebResourceResponse("image/png", "UTF-8", bitmapInputStream)
                    }
            } else if (urlToLoad.endsWith(".webp") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Glide.with(view)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(url)
                    .submit()
                    .get()
                    .let {
                        val bitmapInputStream = getBitmapInputStream(it, WEBP_LOSSY)
                        WebResourceResponse("image/webp", "UTF-8", bitmapInputStream)
                    }
            } else null
        } catch (ignore: Exception) { null }
    }

    private fun getBitmapInputStream(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat): InputStream {
        ByteArrayOutputStream().let {
            // The whole bitmap is re-encoded in memory at quality 80, which PNG ignores. The
            // served bytes therefore differ from the original file.
            bitmap.compress(compressFormat, 80, it)
            return ByteArrayInputStream(it.toByteArray())
        }
    }
}
