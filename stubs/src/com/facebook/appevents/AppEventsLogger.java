// Stand-in for the Facebook SDK's app events logger (see ../GraphRequest.java): an analytics
// service, so activating it only records that the app is active.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    private static Application activeApp;

    public static void activateApp(Application application) {
        activeApp = application;
    }
}
