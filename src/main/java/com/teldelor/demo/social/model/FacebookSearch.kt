/*
 * Fetches the feed of each key in searches through the Graph API and turns each feed entry into a
 * SocialPost.FacebookPost. request sends one asynchronous Graph request per key, parses each
 * response with fromFacebook and hands the posts to the listener, so the listener may be called
 * once per key. Dates are parsed with a formatter shared through AppDelegate's formatterMap.
 */
package com.teldelor.demo.social.model

import android.text.TextUtils
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.networking.ApiError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import com.facebook.AccessToken
import com.facebook.GraphRequest

class FacebookSearch(param: String) : SocialSearch(param) {

    companion object {
        private const val ACCESS_TOKEN = "YOUR_FACEBOOK_APP_ID|YOUR_FACEBOOK_CLIENT_TOKEN"

        private const val FACEBOOK_DATA_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        /**
         * These are the Graph fields requested for each feed entry; fromFacebook reads type,
         * created_time, name, message, link, picture and full_picture from them.
         */
        private const val FIELDS_PAGE =
            "message,link,name,description,type,created_time,from,object_id,picture,full_picture"

        private const val PARAM_ACCESS_TOKEN = "access_token"
        private const val PARAM_FIELDS = "fields"
        private const val PARAM_KEY = "key"
        private const val PARAM_LIMIT = "limit"
        private const val PARAM_QUERY = "q"

        private val TAG = FacebookSearch::class.java.simpleName

        /**
         * The formatter is created once and stored in formatterMap under TAG, so later lookups
         * reuse it. The pattern's Z accepts offsets such as +0000.
         */
        private val FacebookDateFormatter: DateTimeFormatter = AppDelegate.instance.formatterMap.getOrPut(TAG) {
            DateTimeFormatter.ofPattern(FACEBOOK_DATA_FORMAT)
                .withLocale(Locale.ENGLISH)
        } as DateTimeFormatter

        private const val Count = 100

        private const val FACEBOOK_URL = "https://www.facebook.com/"

        /**
         * Returns null for entries of type status, so callers drop them. An unparsable
         * created_time is reported to Crashlytics and replaced by the current time, while a
         * missing created_time makes getString throw JSONException.
         */
        fun fromFacebook(json: JSONObject): SocialPost.FacebookPost? {
            if ("status" == json.optString("type")) return null

            val createdTimeStr = json.getString("created_time")
            val date = try {
                ZonedDateTime.parse(createdTimeStr, FacebookDateFormatter)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "", e)
                ZonedDateTime.now()
            }
            return SocialPost.FacebookPost(json.optString("id"), date, json.optString("name")).apply {
                val full_picture = json.optString("full_picture")
                // full_picture is preferred, and picture is used only when full_picture is empty.
                imageUrl = if (TextUtils.isEmpty(full_picture)) {
                    json.optString("picture")
                } else {
                    full_picture
                }
                text = json.optString("message")
                // Link and video entries link to their id on facebook.com, photos keep their own
                // link, and other types get the site root.
                when (json.optString("type")) {
                    "status", "link", "video" -> {
                        link = FACEBOOK_URL + json.optString("id")
                    }
                    "photo" -> {
                        link = json.optString("link")
                    }
                    else -> {
                        link = FACEBOOK_URL
                    }
                }
            }
        }
    }


    override fun request(listener: (List<SocialPost>?, ApiError?) -> Unit) {
        AccessToken.refreshCurrentAccessTokenAsync()
        for (key in searches) {
            val path = "/" + key + "/feed"
            "Facebook search path: $path"
            val feedRequest = GraphRequest.newGraphPathRequest(null, path) {
                it.error?.run {
                    listener(null, ApiError(this.errorCode, this.errorMessage))
                } ?: run {
                    it.jsonObject?.run {
                        val data = ArrayList<SocialPost>()
                        // A JSONException stops the loop but keeps the entries already added. If
                        // the second of three entries has no created_time, the listener gets one
                        // post plus ApiError -1003.
                        val error = try {
                            getJSONArray("data")?.run {
                                for (i in 0 until length()) {
                                    this.getJSONObject(i)?.run {
                                        fromFacebook(this)?.run { data.add(this) }
                                    }
                                }
                            }
                            null
                        } catch (e: JSONException) {
                            ApiError(-1003, e.message ?: "")
                        }
                        listener(data, error)
                    }
                }
            }
            feedRequest.parameters.run {
                putString(PARAM_QUERY, key)
                putString(PARAM_KEY, "value")
                putInt(PARAM_LIMIT, Count)
                putString(PARAM_ACCESS_TOKEN, ACCESS_TOKEN)
                putString(PARAM_FIELDS, FIELDS_PAGE)
            }
            feedRequest.executeAsync()
        }
    }
}
