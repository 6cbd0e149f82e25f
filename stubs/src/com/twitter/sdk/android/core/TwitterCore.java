// Stand-in for the Twitter Kit (com.twitter.sdk.android.core, not served by any registry). There is
// no way to reach Twitter here: every call the app makes ends in its failure callback. Only the
// members the app calls.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }
}
