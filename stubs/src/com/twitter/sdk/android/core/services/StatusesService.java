// Stand-in for the Twitter Kit's statuses service (see ../TwitterCore.java): GET statuses/user_timeline.json.
package com.twitter.sdk.android.core.services;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.twitter.sdk.android.core.Call;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

/**
 * Only screen_name and count are sent; the kit also sends userId and the other filters.
 */
public class StatusesService {
    public Call<List<Tweet>> userTimeline(Long userId, String screenName, Integer count, Long sinceId, Long maxId,
                                          Boolean trimUser, Boolean excludeReplies, Boolean contributeDetails,
                                          Boolean includeRetweets) {
        return new Call<>("statuses/user_timeline.json?screen_name=" + Uri.encode(screenName) + "&count=" + count,
                new TypeToken<List<Tweet>>() { }.getType());
    }
}
