package com.teldelor.libraries.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started and resumed activities so the app can tell whether it is visible or in the
 * foreground. Registered once on the Application.
 */
class MyLifecycleHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityResumed(activity: Activity) {
        resumed++
    }

    override fun onActivityPaused(activity: Activity) {
        resumed--
    }

    override fun onActivityStopped(activity: Activity) {
        started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var started = 0
        private var resumed = 0

        fun isApplicationVisible(): Boolean = started > 0

        fun isApplicationInForeground(): Boolean = resumed > 0
    }
}
