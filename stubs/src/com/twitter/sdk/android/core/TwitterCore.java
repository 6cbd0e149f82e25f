// Stand-in for the Twitter Kit (com.twitter.sdk.android.core, not served by any registry). Its calls
// go to the stand-in server's Twitter routes (API v1.1 paths under /twitter/1.1/) at the address in
// the system property stub.social.url (default http://localhost:8089, the stand-in's own port).
// Only the members the app calls.
package com.twitter.sdk.android.core;

public class TwitterCore {
    static final String API_URL = System.getProperty("stub.social.url", "http://localhost:8089") + "/twitter/1.1/";
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }
}
