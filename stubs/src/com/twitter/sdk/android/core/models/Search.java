// Stand-in for the Twitter Kit's search result (see ../TwitterCore.java).
package com.twitter.sdk.android.core.models;

import java.util.List;

public class Search {
    public final List<Tweet> tweets;

    public Search(List<Tweet> tweets) {
        this.tweets = tweets;
    }
}
