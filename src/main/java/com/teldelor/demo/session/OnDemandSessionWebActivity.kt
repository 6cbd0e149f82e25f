/*
 * Web screen that loads a page in the inherited web view, sends links on the help-desk host to the
 * external browser and does nothing when a page finishes loading. startOnlineSession builds a
 * login URL under the current event's API base from the shared AppDelegate's user, token, event
 * and device values. It then opens this activity through startIntent, which packs the URL, the
 * title and a hierarchy flag into the intent extras.
 */
package com.teldelor.demo.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.openInBrowser
import java.time.ZonedDateTime

class OnDemandSessionWebActivity : ComplexWebActivity() {
    // Help-desk links are opened in the external browser instead of the web view
    override fun overrideUrlLoading(url: Uri?): Boolean {
        // A null url has a null host, so it falls through to false like any other host; true is
        // returned only after the link has been handed to the browser.
        return if (url?.host == "helpdesk.example") {
            url.openInBrowser(this)
            true
        } else false
    }

    override fun onPageFinished() { }

    companion object {
        private val TAG = OnDemandSessionWebActivity::class.java.simpleName
        /**
         * Only builds the intent; the caller decides how to start it, as startOnlineSession does.
         */
        fun startIntent(context: Context, url: String, title: String?) = Intent(context, OnDemandSessionWebActivity::class.java).apply {
            putExtra("is_hierarchy", true)
            putExtra(ComplexWebActivity.TAG_URL, url)
            putExtra(ComplexWebActivity.TAG_TITLE, title)
        }
        fun startOnlineSession(activity: Activity, onlineId: Long, title: String?) {
            val appDelegate = AppDelegate.instance
            // The !! throws if the delegate holds no event, so this must only be called once an
            // event is loaded.
            val url = Uri.parse(appDelegate.event!!.apiUrl).buildUpon()
                .appendPath("oauth")
                .appendPath("loginSSO")
                .appendQueryParameter("accountid", appDelegate.userId.toString())
                .appendQueryParameter("hash", appDelegate.userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", appDelegate.event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", appDelegate.deviceUID)
                .appendQueryParameter("redirect", "osession")
                .appendQueryParameter("onlineID", onlineId.toString())
                .build().toString()
            activity.startActivity(startIntent(activity, url, title))
        }
    }
}
