// Stand-in for VisioMove Essential's JsonUtils (not served): parses a map bundle's JSON config;
// null when there is none or it does not parse.
package com.renlevex.visiomoveessential.internal.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject toJsonObject(String json) {
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
