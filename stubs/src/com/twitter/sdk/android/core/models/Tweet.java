// Stand-in for the Twitter Kit's tweet model (see ../TwitterCore.java).
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final long id;
    public final String createdAt;
    public final String text;

    public Tweet(long id, String createdAt, String text) {
        this.id = id;
        this.createdAt = createdAt;
        this.text = text;
    }
}
