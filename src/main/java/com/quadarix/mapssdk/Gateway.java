/*
 * Gson data holder for the backend addresses, session token and authentication settings read from
 * a JSON response.
 */
package com.quadarix.mapssdk;

import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

class Gateway {
    static final String TAG = "at";

    @SerializedName("backendUrls")
    String[] backendUrls;

    @SerializedName("sessionToken")
    String sessionToken;

    @SerializedName("authRequired")
    boolean authRequired;

    @SerializedName("authIssuer")
    String authIssuer;

    @SerializedName("authClients")
    List<MPAuthClient> authClients;

    /**
     * Prints only the backend URLs and session token; the authentication fields are left out.
     */
    @Override
    public String toString() {
        return "MPGateway{" +
                "mBackendUrls=" + Arrays.toString(backendUrls) +
                ", mSessionToken='" + sessionToken + '\'' +
                '}';
    }
}
