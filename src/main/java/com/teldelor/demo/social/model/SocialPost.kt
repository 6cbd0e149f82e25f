/*
 * Models one post from a social network as a sealed hierarchy whose four subclasses fix the label
 * text resource, icon and colour for each network. Equality and hashing use postId alone, and the
 * natural order is by time.
 */
package com.teldelor.demo.social.model

import com.teldelor.demo.R
import java.time.ZonedDateTime

sealed class SocialPost(
    var postId: String?,
    var time: ZonedDateTime,
    var title: String?,
    val textResId: Int,
    val icon: Int,
    val color: Int
) : Comparable<SocialPost> {

    var text: String? = null
    var imageUrl: String? = null
    var link: String? = null

    /**
     * Only postId counts: posts with the same id from different searches are equal, and so are two
     * posts whose ids are both null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialPost) return false

        if (postId != other.postId) return false
        return true
    }

    override fun hashCode(): Int = postId?.hashCode() ?: 0


    /**
     * Arguments are swapped so later times sort first: a post at 10:00 comes before one at 09:00.
     */
    override fun compareTo(other: SocialPost): Int =
        other.time.compareTo(time)

    override fun toString(): String =
        "${this::class.java.simpleName}: $title, $time"

    class TwitterPost(postId: String?, time: ZonedDateTime, title: String?): SocialPost(postId, time, title, R.string.twitter_tweeted, R.drawable.ic_twitter, R.color.twitter)
    class FacebookPost(postId: String?, time: ZonedDateTime, title: String?): SocialPost(postId, time, title, R.string.facebook_posted, R.drawable.ic_facebook, R.color.facebook)
    class YoutubePost(postId: String?, time: ZonedDateTime, title: String?): SocialPost(postId, time, title, R.string.youtube_uploaded, R.drawable.ic_youtube, R.color.youtube)
    class PinterestPost(postId: String?, time: ZonedDateTime, title: String?): SocialPost(postId, time, title, R.string.pinterest_pinned, R.drawable.ic_pinterest, R.color.pinterest)

    companion object {
        private val TAG = SocialPost::class.java.simpleName
    }
}
