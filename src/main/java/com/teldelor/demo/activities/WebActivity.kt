/*
 * Web screen on top of ComplexWebActivity, opened through the intent built by startIntent. The
 * three launchers build the same single sign-on URL from the current event's apiUrl: they add the
 * oauth and loginSSO path segments, then the account id, the token hash, the current time in epoch
 * seconds, the event id, an app flag, the device UID, a redirect target and an online id. Only the
 * redirect value and the kind of id differ between them. The two overrides return false for every
 * URL and do nothing when a page finishes.
 */
package com.teldelor.demo.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.teldelor.demo.app.AppDelegate
import java.time.ZonedDateTime

class WebActivity : ComplexWebActivity() {

    companion object {

        private val TAG: String = WebActivity::class.java.simpleName

        /**
         * Every launcher below goes through this, so is_hierarchy is always true for them.
         */
        fun startIntent(context: Context, url: String, title: String?): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("is_hierarchy", true)
            intent.putExtra(TAG_URL, url)
            intent.putExtra(TAG_TITLE, title)
            return intent
        }

        /**
         * Requires a current event: event!! throws if none is set, and once it has passed, the
         * later event?.id sees a non-null event. The timestamp is in seconds, not milliseconds.
         * Path segments are added after any path already in apiUrl, so an apiUrl ending in /api
         * gives /api/oauth/loginSSO.
         */
        fun startOnlineSession(activity: Activity, videoId: Long, title: String?) {
            val url = Uri.parse(AppDelegate.instance.event!!.apiUrl).buildUpon()
                .appendPath("oauth")
                .appendPath("loginSSO")
                .appendQueryParameter("accountid", AppDelegate.instance.userId.toString())
                .appendQueryParameter("hash", AppDelegate.instance.userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", AppDelegate.instance.event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.instance.deviceUID) // device UID
                .appendQueryParameter("redirect", "osession")
                .appendQueryParameter("onlineID", videoId.toString())
                .build()
            activity.startActivity(startIntent(activity, url.toString(), title))
        }

        /**
         * Same URL as startOnlineSession, except that redirect is hybrid and onlineID takes the
         * string uid as given.
         */
        fun startOnlineHybridSession(activity: Activity, uid: String, title: String?) {
            val url = Uri.parse(AppDelegate.instance.event!!.apiUrl).buildUpon()
                .appendPath("oauth")
                .appendPath("loginSSO")
                .appendQueryParameter("accountid", AppDelegate.instance.userId.toString())
                .appendQueryParameter("hash", AppDelegate.instance.userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", AppDelegate.instance.event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.instance.deviceUID) // device UID
                .appendQueryParameter("redirect", "hybrid")
                .appendQueryParameter("onlineID", uid)
                .build()
            activity.startActivity(startIntent(activity, url.toString(), title))
        }

        /**
         * Same URL as startOnlineSession, except that redirect is omeeting and onlineID holds the
         * meeting id.
         */
        fun startOnlineMeeting(activity: Activity, meetingId: Long, title: String?) {
            val url = Uri.parse(AppDelegate.instance.event!!.apiUrl).buildUpon()
                .appendPath("oauth")
                .appendPath("loginSSO")
                .appendQueryParameter("accountid", AppDelegate.instance.userId.toString())
                .appendQueryParameter("hash", AppDelegate.instance.userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", AppDelegate.instance.event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.instance.deviceUID) // device UID
                .appendQueryParameter("redirect", "omeeting")
                .appendQueryParameter("onlineID", meetingId.toString())
                .build()
            activity.startActivity(startIntent(activity, url.toString(), title))
        }
    }

    /**
     * Returns false for every URL, whatever it is.
     */
    override fun overrideUrlLoading(url: Uri?): Boolean {
        return false
    }

    /**
     * Nothing to do once a page has loaded.
     */
    override fun onPageFinished() {}
}
