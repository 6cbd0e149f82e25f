// Stand-in for the Twitter Kit's calls (see TwitterCore.java): the request is sent to the stand-in
// server's Twitter routes (TwitterCore.API_URL), and the callback gets its parsed answer, or a
// TwitterException, on the main thread.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Call<T> {
    private final String request;
    private final Type type;

    public Call(String request, Type type) {
        this.request = request;
        this.type = type;
    }

    public void enqueue(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(TwitterCore.API_URL + request).openConnection();
                if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode() + ": " + request);
                T data;
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    data = new Gson().fromJson(reader, type);
                }
                main.post(() -> callback.success(new Result<>(data)));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.failure(new TwitterException("Twitter request failed: " + e)));
            }
        }, "twitter-call").start();
    }
}
