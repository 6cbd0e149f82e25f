/*
 * Turns each configured YouTube channel into a list of social posts by chaining two API calls.
 * request runs getPlayListId for each search entry, and that call's uploads playlist id is handed
 * to requestVideos, which maps the playlist items to SocialPost.YoutubePost objects. Both calls
 * run on Dispatchers.IO and report back on the main thread. The nested data classes mirror the
 * JSON shape that the repository parses responses into.
 */
package com.teldelor.demo.social.model

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime

class YoutubeSearch(param: String) : SocialSearch(param) {
    companion object {
        private const val YOUTUBE_LINK = "https://www.youtube.com/watch?v="
        private const val YOUTUBE_DATA_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        const val TAG = "Youtube"

        private val Youtube_API_KEY by lazy { "QUd5WXD3W7bZZHNpTOdFFKWSX4PwO8hOjSZSJ1F5mZz3IRZ8xNIH" }
    }

    data class YoutubeResponse(
        val kind: String? = null,
        val etag: String? = null,
        val pageInfo: PageInfo? = null,
        val items: List<YoutubeItem>? = null

    )

    data class PageInfo(
        val totalResults: Int = 0,
        val resultsPerPage: Int = 0
    )

    data class YoutubeItem(
        val kind: String? = null,
        val etag: String? = null,
        val id: String? = null,
        val contentDetails: ContactDetails? = null,
        val snippet: Snippet? = null
    )

    data class ContactDetails(
        val relatedPlaylists: RelatedPlaylists? = null
    )

    data class RelatedPlaylists(
        val likes: String? = null,
        val favorites: String? = null,
        val uploads: String? = null,
        val watchHistory: String? = null,
        val watchLater: String? = null,
    )

    data class Snippet(
        val publishedAt: String? = null,
        val channelId: String? = null,
        val title: String? = null,
        val description: String? = null,
        val thumbnails: Thumbnails? = null,
        val channelTitle: String? = null,
        val playlistId: String? = null,
        val position: Int = 0,
        val resourceId: ResourceId? = null
    )

    data class Thumbnails(
        val default: ThumbnailsData? = null,
        val medium: ThumbnailsData? = null,
        val high: ThumbnailsData? = null,
        val standard: ThumbnailsData? = null,
        val maxres: ThumbnailsData? = null,
    )

    data class ThumbnailsData(
        val url: String? = null,
        val width: Int = 0,
        val height: Int = 0,
    )

    data class ResourceId(
        val kind: String? = null,
        val videoId: String? = null,
    )

    /**
     * Base URL comes from the app's common settings, so both channel and playlist calls hit the
     * same configured host.
     */
    private val api = ApiSimpleRepository.apiRepository(AppDelegate.instance.commonSettings.youtubeApiUrl)

    override fun request(listener: (List<SocialPost>?, ApiError?) -> Unit) {
        // Each search entry triggers its own chain, so the listener can fire once per entry. With
        // an empty list it never fires. If a channel lookup succeeds but finds no uploads id, the
        // listener gets null for both posts and error.
        searches.forEach { getPlayListId(it) { channelId, error ->
            if (channelId != null) {
                requestVideos(channelId, listener)
            } else {
                listener.invoke(null, error)
            }
        } }
    }

    /**
     * Reads the uploads playlist id from the first returned channel item. Any missing level in
     * that path yields null without an error.
     */
    private fun getPlayListId(channel: String, callBack: (String?, ApiError?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            var res: String? = null
            var error: ApiError? = null
            val get = api.youtubeChannel(channel, Youtube_API_KEY)
            val status = get.status
            // A status that is neither Success nor Error leaves both res and error null.
            if (status == Resource.Status.Success) {
                res = get.data?.items?.firstOrNull()?.contentDetails?.relatedPlaylists?.uploads
            } else if (status is Resource.Status.Error) {
                error = ApiError(-1001, status.error.message)
            }

            // Switching to Main means callers may touch UI directly from the callback.
            withContext(Dispatchers.Main) {
                callBack.invoke(res, error)
            }
        }
    }

    /**
     * The id received here is a playlist id, not a channel id: request passes it the uploads id
     * from getPlayListId.
     */
    fun requestVideos(channelId: String, callback: (List<SocialPost>?, ApiError?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            var res: List<SocialPost>? = null
            var error: ApiError? = null
            val get = api.youtubePlaylist(channelId, Youtube_API_KEY)
            val status = get.status
            if (status == Resource.Status.Success) {
                // mapNotNull drops items whose snippet is null, so the list can be shorter than
                // the response.
                res = get.data?.items?.mapNotNull {
                    it.snippet?.run {
                        val post = SocialPost.YoutubePost(
                            resourceId?.videoId,
                            kotlin.runCatching {
                                // A null or unparsable publishedAt makes parse throw. runCatching
                                // turns that into a log entry and the current time, so one bad
                                // item does not drop the whole list.
                                ZonedDateTime.parse(publishedAt)
                            }.getOrElse {
                                Log.e(TAG, "", it)
                                ZonedDateTime.now()
                            },
                            title,
                        )
                        post.text = description
                        // The link is built only when videoId is present. For example, videoId
                        // "abc" gives YOUTUBE_LINK followed by "abc".
                        post.link = resourceId?.videoId?.run { YOUTUBE_LINK + resourceId?.videoId}
                        // Only the default-size thumbnail is used, even when larger sizes exist.
                        post.imageUrl = thumbnails?.default?.url
                        post
                    }
                }
            } else if (status is Resource.Status.Error) {
                // Uses the same -1001 code as a failed channel lookup, so callers cannot tell
                // which step failed from the code alone.
                error = ApiError(-1001, status.error.message)
            }

            withContext(Dispatchers.Main) {
                callback.invoke(res, error)
            }
        }
    }
}
