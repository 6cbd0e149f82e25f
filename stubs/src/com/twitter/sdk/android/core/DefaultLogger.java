// Stand-in for Twitter Kit's DefaultLogger (not served): logs to logcat from the given level up.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void log(int priority, String tag, String message) {
        if (priority >= logLevel) Log.println(priority, tag, message);
    }
}
