/*
 * Loads Pinterest RSS feeds and turns each item element into a SocialPost.PinterestPost. request
 * builds one feed URL per key in searches and issues a GET for each. A successful body goes to
 * parseXml, which collects each item's child elements into a map off the main thread, converts
 * each map with from and returns the list to the listener. The listener can therefore be called
 * once per key, and on success it runs on a background dispatcher thread.
 */
package com.teldelor.demo.social.model

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.ResponseListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.io.StringReader
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class PinterestSearch(param: String) : SocialSearch(param) {
    companion object {
        val TAG = PinterestSearch::class.java.simpleName

        private const val PINTEREST_DATA_FORMAT = "EEE, dd MMM yyyy HH:mm:ss Z"

        private const val FORMAT_URL_BOARD = "%s/%s.rss"
        private const val FORMAT_URL_PROFILE = "%s/%s/feed.rss"

        private const val TAG_IMG = "img"
        private const val TAG_GUID = "guid"
        private const val TAG_TITLE = "title"
        private const val TAG_DESCRIPTION = "description"
        private const val TAG_LINK = "link"
        private const val TAG_DATE = "pubDate"
        private const val TAG_ITEM = "item"

        private val PinterestDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(PINTEREST_DATA_FORMAT)
            .withLocale(Locale.ENGLISH)

        /**
         * Each field is read from the map by element name and is null when the map or the entry is
         * missing. pubDate is parsed as RFC 1123; a missing or unparsable value is reported to
         * Crashlytics and replaced by the current time.
         */
        fun from(dictionary: HashMap<String, String>?): SocialPost.PinterestPost {
            val dateStr = dictionary?.get(TAG_DATE)
            val date = try {
                ZonedDateTime.parse(dateStr, DateTimeFormatter.RFC_1123_DATE_TIME)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "", e)
                ZonedDateTime.now()
            }
            return SocialPost.PinterestPost(
                dictionary?.get(TAG_GUID),
                date,
                dictionary?.get(TAG_TITLE))
                .apply {
                    imageUrl = dictionary?.get(TAG_IMG)
                    text = dictionary?.get(TAG_DESCRIPTION)
                    link = dictionary?.get(TAG_LINK)
                }
        }
    }

    /**
     * The work runs on Dispatchers.Default and callback is called from there, so it runs on a
     * background thread. A parse or read error ends the loop, but items finished before the error
     * are still passed on.
     */
    private fun parseXml(xml: String, callback: (posts: List<SocialPost>) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            var posts = ArrayList<SocialPost>()
            try {
                val factory = XmlPullParserFactory.newInstance()
                factory.isNamespaceAware = true
                val xpp = factory.newPullParser()
                xpp.setInput(StringReader(xml))
                var eventType = xpp.eventType
                // currentDictionary is non-null only between an item's start and end tags, so
                // channel-level elements such as a title outside any item are never stored.
                var currentDictionary: HashMap<String, String>? = null
                // value gathers the text of the innermost open element and is cleared at every
                // start and end tag.
                var value = ""
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_DOCUMENT -> {
                            TAG
                        }
                        XmlPullParser.START_TAG -> {
                            when (xpp.name) {
                                TAG_ITEM -> currentDictionary = HashMap()
                                TAG_IMG -> {
                                    val attr = xpp.getAttributeValue(null, "src")
                                    currentDictionary?.set(TAG_IMG, attr)
                                }
                            }
                            value = ""
                        }
                        XmlPullParser.END_TAG -> {
                            if (xpp.name == TAG_ITEM) {
                                // For <item><title>A</title><link>L</link></item> this adds a post
                                // built from {title=A, link=L}.
                                posts.add(from(currentDictionary))
                                currentDictionary = null
                            } else {
                                // Elements are stored under their local name because the parser is
                                // namespace aware, and a repeated name keeps the last value.
                                currentDictionary?.run { set(xpp.name, value) }
                            }
                            value = ""
                        }
                        XmlPullParser.TEXT -> {
                            value += xpp.text
                        }
                        else -> {
                            TAG
                            "else: ${xpp.text}"
                        }
                    }
                    eventType = xpp.next()
                }
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
                Log.e(TAG, "", e)
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e(TAG, "", e)
            }
            callback(posts)
        }
    }

    override fun request(listener: (List<SocialPost>?, ApiError?) -> Unit) {
        searches.forEach { key ->
            val urlsString: String? = when {
                // A key containing a slash is treated as a board: "user/board" gives
                // pinterestUrl/user/board.rss, while "user" gives pinterestUrl/user/feed.rss.
                key.contains("/") -> {
                    if (key.isNotEmpty()) {
                        String.format(FORMAT_URL_BOARD, AppDelegate.instance.commonSettings.pinterestUrl, key)
                    } else {
                        null
                    }
                }
                else -> String.format(FORMAT_URL_PROFILE, AppDelegate.instance.commonSettings.pinterestUrl, key)
            }
            urlsString?.run {
                "urlsString: $urlsString"
                ApiRequest().doGetRequestSimple(this,
                    object : ResponseListener<String> {
                        override fun onResponse(object_: String?, error: ApiError?) {
                            // A failed request or an empty body is logged and reported with no posts.
                            if (error != null || object_ == null) {
                                Log.e(TAG, error.toString())
                                listener(null, error)
                            } else {
                                // Successful bodies are parsed asynchronously, so onResponse
                                // returns before the listener is called.
                                parseXml(object_) {
                                    listener(it, null)
                                }
                            }
                        }
                    })
            }
        }
    }
}
