// Stand-in for the Facebook SDK's AppEventsLogger (facebook-core, not in the build): app
// activation is recorded locally; no events are sent anywhere.
package com.facebook.appevents

import android.app.Application

class AppEventsLogger private constructor() {
    companion object {
        @Volatile
        var activatedApplication: Application? = null
            private set

        fun activateApp(application: Application) {
            activatedApplication = application
        }
    }
}
