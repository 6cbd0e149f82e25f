// Stand-in for Twitter Kit's Twitter (com.twitter.sdk.android.core, not served): the kit's
// process-wide set-up, which keeps the configuration it is started with.
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
