/*
 * Bridge object for a page's JavaScript. Each annotated method takes a call from script and
 * forwards it on the main thread to an overridable hook, passing the WebView given at
 * construction. Subclasses override the did hooks to react to page load, info load and taps on
 * stands or halls.
 */
package com.teldelor.demo.ui

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.lang.ref.WeakReference

open class WebAppInterface(view: WebView) {

    companion object {
        const val TAG = "WebAppInterface"
    }

    /**
     * Script bridge calls arrive off the UI thread, so hooks are posted here to run on the main
     * looper, where the view may be touched.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Held weakly so the bridge does not keep the view alive. Once the view is collected, incoming
     * calls are dropped without running a hook.
     */
    private val mReference: WeakReference<WebView> = WeakReference(view)

    protected open fun didFinishLoadInfo(view: WebView, param: String) {}
    protected open fun didPageLoaded(view: WebView) {}
    protected open fun didTapOnStand(view: WebView, param: String) {}
    protected open fun didTapOnHall(view: WebView, param: String) {}

    @JavascriptInterface
    fun logInfo(info: String) {
    }

    @JavascriptInterface
    fun onFinishLoadInfo(param: String) {
        StringBuilder()
            .append("onFinishLoadInfo - param: ")
            .append(param)

        // The view is looked up when the call arrives, and the hook gets that same reference
        // later, when the posted block runs.
        mReference.get()?.let {
            mHandler.post { didFinishLoadInfo(it, param) }
        }
    }

    @JavascriptInterface
    fun onPageLoaded() {
        mReference.get()?.let {
            StringBuilder()
                .append("onPageLoaded ")
                .append(it)

            mHandler.post { didPageLoaded(it) }
        }
    }

    @JavascriptInterface
    fun tapByStand(param: String) {
        StringBuilder()
            .append("tapByStand - param: ")
            .append(param)

        mReference.get()?.let {
            mHandler.post { didTapOnStand(it, param) }
        }
    }

    @JavascriptInterface
    fun tapByHall(param: String) {
        StringBuilder()
            .append("tapByHall - param: ")
            .append(param)

        mReference.get()?.let {
            mHandler.post { didTapOnHall(it, param) }
        }
    }

    @JavascriptInterface
    fun breakStroke() {
        //empty
    }
}
