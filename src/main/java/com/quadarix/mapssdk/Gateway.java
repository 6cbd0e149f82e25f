package com.quadarix.mapssdk;

import java.util.Arrays;
import java.util.List;

import serialization.ProfileFieldName;

class Gateway {
    static final String TAG = "at";

    @ProfileFieldName("backendUrls")
    String[] backendUrls;

    @ProfileFieldName("sessionToken")
    String sessionToken;

    @ProfileFieldName("authRequired")
    boolean authRequired;

    @ProfileFieldName("authIssuer")
    String authIssuer;

    @ProfileFieldName("authClients")
    List<MPAuthClient> authClients;

    /**
     * Only backendUrls and sessionToken are printed. The auth fields are left out.
     */
    @Override
    public String toString() {
        return "MPGateway{" +
                "mBackendUrls=" + Arrays.toString(backendUrls) +
                ", mSessionToken='" + sessionToken + '\'' +
                '}';
    }
}
