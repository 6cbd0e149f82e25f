// Stand-in for the Facebook SDK's Graph API request (com.facebook). The served SDK can't run here
// (it needs an initialised SDK with an app id, which the app doesn't carry, and the Graph API host is
// not reachable): the request keeps its path and parameters and answers with an error response on
// the main thread. Only the members the app calls.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GraphRequest {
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
        GraphResponse response = new GraphResponse(null,
                new FacebookRequestError(-1, "Graph API is not reachable: " + graphPath));
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
