// Stand-in for the Twitter Kit's logger (see TwitterCore.java): the android.util.Log level.
package com.twitter.sdk.android.core;

public class DefaultLogger {
    final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
