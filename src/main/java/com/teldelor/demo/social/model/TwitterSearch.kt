/*
 * Fetches tweets for each configured term through the Twitter Kit API client and converts them to
 * TwitterPost values. Each term fires its own asynchronous request and reports a list or an
 * ApiError to the listener. fromTwitter turns one Tweet into a post, parsing its creation time
 * with a formatter cached in AppDelegate's shared formatter map.
 */
package com.teldelor.demo.social.model

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.social.model.SocialPost.TwitterPost
import com.teldelor.libraries.utils.networking.ApiError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Search
import com.twitter.sdk.android.core.models.Tweet
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TwitterSearch: SocialSearch {


    constructor(param: String): super(param)

    override fun request(listener: (List<SocialPost>?, ApiError?) -> Unit) {
        val query = searches.joinToString(" OR ") {s -> s.replace("#", "") }
        // Each term sends its own request, so the listener may be called once per term, in any
        // order, with a separate result or error each time.
        searches.forEach { q ->
            if (q.contains('#')) {
                // Terms containing '#' go to the search service as written; the rest are passed as
                // a screen name to the user timeline.
                TwitterCore.getInstance().apiClient.searchService
                    .tweets(q, null, null, null, null, COUNT, null, null, null, true)
                    .enqueue(object : Callback<Search>() {
                        override fun failure(e: TwitterException?) {
                            val error = ApiError(
                                statusCode = -1005,
                                message = e?.localizedMessage ?: ""
                            )
                            listener(null, error)
                        }

                        override fun success(result: Result<Search>) {
                            // Null entries are dropped; if the response has no tweet list, the
                            // listener receives null with no error.
                            val tweets = result.data.tweets
                                ?.filterNotNull()
                                ?.map { tweet -> fromTwitter(tweet)}
                            listener(tweets, null)
                        }
                    })
            } else {
                TwitterCore.getInstance().apiClient.statusesService
                    .userTimeline(null, q, COUNT, null, null, true, true, false, false)
                    .enqueue(object : Callback<List<Tweet>>() {
                        override fun failure(e: TwitterException?) {
                            val error = ApiError(
                                statusCode = -1005,
                                message = e?.localizedMessage ?: ""
                            )
                            listener(null, error)
                        }

                        override fun success(result: Result<List<Tweet>>?) {
                            val tweets = result?.data
                                ?.map { tweet -> fromTwitter(tweet)}
                            listener(tweets, null)
                        }
                    })
            }
        }
    }

    companion object {

        private val TAG = TwitterSearch::class.java.simpleName
        private const val COUNT = 100

        private const val TWITTER_DATE_FORMAT = "EEE MMM dd HH:mm:ss Z yyyy"

        fun fromTwitter(tweet: Tweet): TwitterPost {
            // The formatter is built once and kept in the shared map under TAG; the English locale
            // lets day and month names such as Wed and Aug parse whatever the device locale.
            val dateFormatter = AppDelegate.instance.formatterMap
                .getOrPut(TAG) {
                    DateTimeFormatter
                        .ofPattern(TWITTER_DATE_FORMAT)
                        .withLocale(Locale.ENGLISH)
                } as DateTimeFormatter
            // If parsing fails, the post keeps the current time, and the error is recorded and
            // logged instead of thrown.
            var time: ZonedDateTime = ZonedDateTime.now()
            try {
                time = ZonedDateTime.parse(tweet.createdAt, dateFormatter)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "", e)
            }
            val result = TwitterPost("${tweet.id}", time, null)
            result.text = tweet.text
            result.link = "https://twitter.com/i/web/status/${tweet.id}"
            result.imageUrl = null
            return result
        }
    }
}
