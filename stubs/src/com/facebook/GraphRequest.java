// Stand-in for the Facebook SDK's Graph API request (com.facebook). The served SDK can't run here
// (it needs an initialised SDK with an app id, which the app doesn't carry, and the Graph API host is
// not reachable): the request goes to the stand-in server's Graph routes (under /facebook/) at the
// address in the system property stub.social.url (default http://localhost:8089, the stand-in's own
// port), and the callback gets the answer on the main thread. Only the members the app calls.
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GraphRequest {
    static final String GRAPH_URL = System.getProperty("stub.social.url", "http://localhost:8089") + "/facebook";
    private final String graphPath;
    private final Bundle parameters = new Bundle();
    private final Callback callback;

    private GraphRequest(String graphPath, Callback callback) {
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(graphPath, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void executeAsync() {
        Uri.Builder url = Uri.parse(GRAPH_URL + graphPath).buildUpon();
        for (String key : parameters.keySet()) url.appendQueryParameter(key, String.valueOf(parameters.get(key)));
        new Thread(() -> {
            GraphResponse response;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url.build().toString()).openConnection();
                int code = connection.getResponseCode();
                try (InputStream in = code == 200 ? connection.getInputStream() : connection.getErrorStream()) {
                    String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    response = code == 200 ? new GraphResponse(new JSONObject(body), null)
                            : new GraphResponse(null, new FacebookRequestError(code, "Graph API answered " + code + ": " + graphPath));
                }
            } catch (IOException | JSONException e) {
                response = new GraphResponse(null, new FacebookRequestError(-1, "Graph API request failed: " + e));
            }
            GraphResponse done = response;
            if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(done));
        }, "graph-request").start();
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
