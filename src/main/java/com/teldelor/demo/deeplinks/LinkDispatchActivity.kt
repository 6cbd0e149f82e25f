/*
 * Entry activity for incoming links: it maps the intent to a deep link and stores the result on
 * AppDelegate, even when it is null. It then either starts LaunchActivity or hands the link back
 * to the system, and finishes itself in both cases.
 */
package com.teldelor.demo.deeplinks

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LinkDispatchActivity : Activity() {
    companion object {
        private const val TAG = "LinkDispatchActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseCrashlytics.getInstance().log("LinkDispatchActivity: onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_link_dispatch)

        val mapper = UriToDeepLinkMapper(DeepLinkHelper)
        val deeplink = mapper.dispatchDeepLinkIntent(intent)
        AppDelegate.getInstance().deepLink = deeplink
        // Unrecognised link: this activity is disabled first, so the re-sent ACTION_VIEW cannot
        // resolve back to it and another handler for the URI receives it instead.
        if (deeplink == null) {
            val packageManager: PackageManager = this.packageManager
            val componentName = ComponentName(this, LinkDispatchActivity::class.java)
            packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
            // resend intent
            val newIntent = Intent(Intent.ACTION_VIEW)
            newIntent.data = intent.data
            startActivity(newIntent)
            // delay enable Activity
            Handler(Looper.getMainLooper()).postDelayed({
                packageManager.setComponentEnabledSetting(componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
            }, 2000L)
        } else {
            val activityIntent = Intent(this, LaunchActivity::class.java)
            // Starts LaunchActivity as the root of a cleared task; the deep link was already
            // stored on AppDelegate before this call.
            activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(activityIntent)
        }
        finish()
    }
}
