// Stand-in for the Twitter Kit's search service (see ../TwitterCore.java): GET search/tweets.json.
package com.twitter.sdk.android.core.services;

import android.net.Uri;

import com.twitter.sdk.android.core.Call;
import com.twitter.sdk.android.core.models.Search;

/**
 * Only the query and count are sent; the kit sends every argument it is given.
 */
public class SearchService {
    public Call<Search> tweets(String query, String geocode, String lang, String locale, String resultType,
                               Integer count, String until, Long sinceId, Long maxId, Boolean includeEntities) {
        return new Call<>("search/tweets.json?q=" + Uri.encode(query) + "&count=" + count, Search.class);
    }
}
