// Stand-in for the Twitter Kit's tweet model (see ../TwitterCore.java), read from the API's JSON.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {
    @SerializedName("id")
    public final long id;
    @SerializedName("created_at")
    public final String createdAt;
    @SerializedName("text")
    public final String text;

    public Tweet(long id, String createdAt, String text) {
        this.id = id;
        this.createdAt = createdAt;
        this.text = text;
    }
}
