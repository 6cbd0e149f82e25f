/*
 * Lets page JavaScript report URL hash changes to Kotlin. addJSInterface registers an instance
 * under the name editJS; activate then installs a hashchange handler calling doStuff with
 * location.hash, which notifies the listener once, for the first hash present in hashList.
 */
package com.teldelor.demo.fragments

import android.webkit.JavascriptInterface
import android.webkit.WebView

internal class EditHashJS(private val hashList: List<String>, private val listener: OnReceiveHash?) {

    companion object {
        private const val JS_OBJECT = "editJS"

        fun addJSInterface(view: WebView?, hashList: List<String>, hash: OnReceiveHash?){
            view?.addJavascriptInterface(EditHashJS(hashList, hash), JS_OBJECT)
        }

        fun activate(view: WebView?){
            view?.loadUrl("javascript:(window.onhashchange = function() { $JS_OBJECT.doStuff(location.hash); })()")
        }
    }

    private var once = true

    /**
     * Called from JavaScript on a WebView thread, not on the main thread.
     */
    @JavascriptInterface
    public fun doStuff(hash: String){
        // report only the first matching hash
        if (once && hashList.contains(hash)) {
            once = false
            listener?.didReceiveHash(hash)
        }
    }

    interface OnReceiveHash{
        fun didReceiveHash(hash: String)
    }
}
