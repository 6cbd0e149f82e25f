/*
 * Links periodic synchronization to the observed lifecycle. Synchronization is stopped on resume
 * and started on pause, with a Crashlytics breadcrumb written before each start.
 */
package com.teldelor.demo.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AppLifecycleListener : DefaultLifecycleObserver {

    companion object {
        private val TAG = AppLifecycleListener::class.java.simpleName
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    /**
     * Skipping super is harmless here, because the default DefaultLifecycleObserver methods are
     * empty.
     */
    override fun onResume(owner: LifecycleOwner) {
        SynchroManagerEvent.stopPeriodic()
    }

    override fun onPause(owner: LifecycleOwner) {
        // The breadcrumb is written before the start call, so it is recorded even if starting
        // fails.
        FirebaseCrashlytics.getInstance().log("$TAG-> SynchroManagerEvent.startPeriodic()")

        SynchroManagerEvent.startPeriodic()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

    }
}
