/*
 * Web screen for editing the user's profile that closes itself once the page signals a save.
 * configureWebView registers a JS interface that watches for the "#profile_saved" hash, and
 * onPageFinished activates it. didReceiveHash then starts a one-time synchronization and finishes
 * the activity.
 */
package com.teldelor.demo.participant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.fragments.EditHashJS
import com.teldelor.demo.synchronization.SynchroManagerEvent

class EditUserProfileWebActivity : ComplexWebActivity(), EditHashJS.OnReceiveHash {
    companion object {
        private val TAG = EditUserProfileWebActivity::class.java.simpleName

        fun startIntent(context: Context, url: String) =
                Intent(context, EditUserProfileWebActivity::class.java).apply {
                    putExtra("is_hierarchy", true)
                    putExtra(TAG_URL, url)
                }
    }

    /**
     * Reached only through didReceiveHash, that is after the page reports the profile as saved.
     */
    private fun updateUserInfo() {
        SynchroManagerEvent.startNowOneTime()
        finish()
    }

    override fun configureWebView() {
        super.configureWebView()
        webView?.let { webView ->
            EditHashJS.addJSInterface(webView, listOf("#profile_saved"), this)
        }
    }

    override fun didReceiveHash(hash: String) {
        updateUserInfo()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs after each page load, so the hash listener is activated again for every page the
     * WebView finishes.
     */
    override fun onPageFinished() {
        webView?.let {
            EditHashJS.activate(it)
        }
    }

    override fun overrideUrlLoading(uri: Uri?): Boolean = false
}
