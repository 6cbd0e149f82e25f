/*
 * Models an event parsed from JSON, keeping raw start and end values private and exposing them as
 * zoned date-times in the event's time zone. A shared Gson instance in the companion parses single
 * events and lists, writes lists back out and backs both toString methods. updateFrom refreshes
 * the mutable fields from a newer copy of the same event, and EventWrap pairs a list of
 * exhibitions with an error string.
 */
package com.teldelor.demo.models

import android.util.Log
import androidx.annotation.Keep
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.menu.pojo.MenuItemBasePojo
import com.teldelor.demo.tools.json.serializer.MenuInfoSerializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.libraries.utils.extension.secondsFromOffset
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Kept from shrinking so Gson can reach fields by reflection; _start and _end serialize under the
 * keys start and end, while the computed getters have no backing field and are never written.
 */
@Keep
data class Event(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("title") var title: String? = null,
    @SerializedName("start") private var _start: Long? = null,
    @SerializedName("end") private var _end: Long? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("venue") var venue: String? = null,
    @SerializedName("place_id") var placeId: Long = 0L,
    @Expose @SerializedName("community") val community: Boolean = false,
    @Expose @SerializedName("related_events") val relatedEvents: List<Long>? = null,
    @SerializedName("analytics_db") var analyticDB: String? = null,
    @SerializedName("tags") var tags: ArrayList<EventTag>? = null,
    @SerializedName("backend") var apiUrl: String? = null,
    @SerializedName("frontend") var webUrl: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("app") var config: Config? = null,
    @SerializedName("timezone") var timeZone: ZoneId? = null,
    @SerializedName("offset") var timeZoneOffset: ZoneOffset? = null,
    @SerializedName("filter_is_new") var hideFilterIsNew: Boolean = false,
    @SerializedName("multilogin") var multilogin: Boolean = false,
) : EventItem() {

    // Non-empty parts of address, city and country joined with ", "
    @delegate:Transient
    val locationAddress: String by lazy {
        // Computed once on first access and cached, so changes made later by updateFrom do not
        // refresh it; address null, city "Berlin" and country "Germany" give "Berlin, Germany".
        listOf(address, city, country).filter {
            !it.isNullOrEmpty()
        }.joinToString()
    }

    override fun toString(): String {
        // Logging an event prints all its serialized fields as JSON.
        return gson.toJson(this)
    }

    val start: ZonedDateTime? get() {
        // Null when no start was received; otherwise the raw value goes through secondsFromOffset
        // with timeZone, or UTC when timeZone is null. end follows the same rule.
        return _start?.let { start ->
            val zoneId = timeZone ?: ZoneOffset.UTC
            start.secondsFromOffset(zoneId)
        }
    }

    val end: ZonedDateTime? get() {
        return _end?.let { end ->
            val zoneId = timeZone ?: ZoneOffset.UTC
            end.secondsFromOffset(zoneId)
        }
    }

    fun updateFrom(eventFrom: Event) {
        // Silently does nothing when ids differ. The vals community, relatedEvents and location
        // are not copied, and tags and config afterwards share the same objects as eventFrom.
        if (id == eventFrom.id) {
            title = eventFrom.title
            apiUrl = eventFrom.apiUrl
            webUrl = eventFrom.webUrl
            _start = eventFrom._start
            _end = eventFrom._end
            country = eventFrom.country
            city = eventFrom.city
            address = eventFrom.address
            venue = eventFrom.venue
            placeId = eventFrom.placeId
            analyticDB = eventFrom.analyticDB
            tags = eventFrom.tags
            config = eventFrom.config
            timeZone = eventFrom.timeZone
            timeZoneOffset = eventFrom.timeZoneOffset
            hideFilterIsNew = eventFrom.hideFilterIsNew
            multilogin = eventFrom.multilogin
        }
    }

    @Keep
    data class EventWrap(
        val exhibitions: ArrayList<Event>? = null,
        val error: String? = null
    ) {
        override fun toString(): String {
            return gson.toJson(this)
        }
    }

    companion object {

        private const val TAG = "Event"
        /**
         * Lenient parsing accepts loosely formed JSON; the adapters control how booleans, zones,
         * offsets, date-times and menu items are read and written by every method here.
         */
        private val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
            .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
            .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
            .registerTypeAdapter(MenuItemBasePojo::class.java, MenuInfoSerializer())
            .create()

        fun eventsToJson(list: List<Event>): String {
            return gson.toJson(list)
        }

        @JvmStatic
        fun parseEvent(json: String): Event? {
            // Any failure is logged with the full input and becomes null.
            return try {
                gson.fromJson(json, object : TypeToken<Event>() {}.type)
            } catch (e: Exception) {
                Log.e(TAG, "parseEvent: $json", e)
                null
            }
        }

        @JvmStatic
        fun parseEvents(response: String): List<Event> {
            // On failure the response is logged and an empty list returned, so a bad payload looks
            // like no events.
            return try {
                gson.fromJson(response, object : TypeToken<List<Event>>() {}.type)
            } catch (e: Exception) {
                Log.e(TAG, "parseEvents: $response", e)
                emptyList()
            }
        }
    }
}
