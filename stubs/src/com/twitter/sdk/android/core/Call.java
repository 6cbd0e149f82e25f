// Stand-in for the Twitter Kit's calls (see TwitterCore.java): the request can't be sent, so the
// callback gets a TwitterException on the main thread.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

public class Call<T> {
    private final String request;

    public Call(String request) {
        this.request = request;
    }

    public void enqueue(Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.failure(new TwitterException("Twitter is not reachable: " + request)));
    }
}
