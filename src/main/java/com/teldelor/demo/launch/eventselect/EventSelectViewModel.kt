/*
 * Builds the grouped event list for the event selection screen and narrows it by a title search.
 * The event list is read once from AppDelegate when the view model is created. sort turns it into
 * rows, where each Pair holds an item and, for communities, their related events, and null
 * otherwise. items keeps the full grouping, presented is replaced by each search, and activity is
 * true while a search runs.
 */
package com.teldelor.demo.launch.eventselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.EventItem
import com.teldelor.demo.models.EventTitle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.HashMap

// Events having a tag with this title are hidden; an empty value disables the filter.
private const val excludedEventTags = ""

class EventSelectViewModel: ViewModel() {

    /**
     * Orders by end, then start, ascending. Callers reverse it so the latest-ending event comes
     * first; for example, ends of 10 and 20 give the order 20, 10.
     */
    private val comparator = compareBy<Event> { it.end }.thenBy { it.start }

    private val _items = MutableLiveData<List<Pair<EventItem, List<EventItem>?>>>()
    val items: LiveData<List<Pair<EventItem, List<EventItem>?>>>
        get() = _items

    private val _presented = MutableLiveData<List<Pair<EventItem, List<EventItem>?>>>()
    val presented: LiveData<List<Pair<EventItem, List<EventItem>?>>>
        get() = _presented

    private val _activity = MutableLiveData<Boolean>()
    val activity: LiveData<Boolean>
        get() = _activity

    // Last requested search text.
    var searchText: String? = null

    private var searchJob: Job? = null

    /**
     * Keeps only events with both start and end set, so the end-time split in sort can rely on
     * end. It is null when AppDelegate has no list, which leaves both lists empty.
     */
    private var eventListOriginal: List<Event>? = AppDelegate.instance.eventsListFiltered?.filter {
        it.start != null && it.end != null
    }?.let { list ->
        if (excludedEventTags.isNotEmpty()) {
            list.filter { event ->
                event.tags?.any { tag -> tag.title == excludedEventTags } != true
            }
        } else {
            list
        }
    }

    init {
        _items.value = eventListOriginal?.let { sort(it) } ?: arrayListOf()
        // presented starts as the same grouping as items until the first search replaces it.
        _presented.value = items.value
    }

    private fun asListPair(events: List<Event>): List<Pair<EventItem, List<EventItem>?>> {
        if (events.isEmpty()) return emptyList()
        val list = mutableListOf<Pair<EventItem, List<EventItem>?>>()
        // Each event becomes a flat row with no children, newest end first; section titles are
        // added by sort, not here.
        events.sortedWith(comparator).reversed().toMutableList().forEach {
            list.add(Pair(it, null))
        }
        return list
    }

    fun search(text: String) {
        // Repeating the last text does nothing, and a new text cancels any running search so an
        // older result is not posted to presented.
        if (text == searchText) return
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _activity.value = true
            searchText = text
            // Filtering and grouping run on the Default dispatcher. Matching is a case-insensitive
            // substring test on title, and an empty text restores the whole grouping.
            _presented.value = withContext(Dispatchers.Default) {
                if (text.isEmpty()) eventListOriginal
                else eventListOriginal?.filter {
                    it.title?.contains(text, true) == true
                }
            }?.let { sort(it) } ?: emptyList()
            _activity.value = false
        }
    }

    // Groups events: communities with their related events, then current/upcoming and past events, each under a title.
    fun sort(events: List<Event>) : List<Pair<EventItem, List<EventItem>?>> {
        if (events.isEmpty()) {
            return emptyList()
        }

        val relatedEventMap = HashMap<Event, List<Event>>()
        val list = events.sortedWith(comparator).reversed().toMutableList()
        val communities = list.filter { it.community }

        communities.forEach { community ->
            val relatedEvents = list.filter {
                // Only non-community events that list this community's id are attached, so an
                // event related to two communities appears under both.
                !it.community && it.relatedEvents?.contains(community.id) == true
            }
            relatedEventMap[community] = relatedEvents
        }

        val timeNowUTC = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneOffset.UTC)
        val relatedAndCommunities = relatedEventMap.values.flatten() + relatedEventMap.keys
        // Communities and their attached events are removed so they do not appear again in the
        // time sections.
        list.removeAll(relatedAndCommunities)
        // An event that is still running counts as current, because the split compares end, not
        // start, with the present time in UTC.
        val currentUpcomingEvents = list.filter { it.end?.let { end -> end >= timeNowUTC } == true }
        val pastEvents = list.filter { it.end?.let { end -> end < timeNowUTC } == true }

        val result = mutableListOf<Pair<EventItem, List<EventItem>?>>()

        // Every community gets a row, even with an empty related list, because each one was put
        // into the map.
        if (relatedEventMap.isNotEmpty()) {
            val communitiesTitle = EventTitle(
                EPApplication.epApp.getString(R.string.communities)
            )

            result.add(Pair(communitiesTitle, null))
            relatedEventMap.entries.sortedWith(
                compareBy<Map.Entry<Event, List<Event>>> { it.key.end }.thenBy { it.key.start }
            ).reversed().forEach { entry ->
                result.add(
                    entry.key to entry.value.sortedWith(comparator).reversed()
                )
            }
        }

        if (currentUpcomingEvents.isNotEmpty()) {
            val titleCurrentUpcoming = EventTitle(
                EPApplication.epApp.getString(R.string.current_and_upcoming_events)
            )
            result.add(Pair(titleCurrentUpcoming, null))
            result.addAll(asListPair(currentUpcomingEvents))
        }

        if (pastEvents.isNotEmpty()) {
            val titlePast = EventTitle(
                EPApplication.epApp.getString(R.string.past_events)
            )
            result.add(Pair(titlePast, null))
            result.addAll(asListPair(pastEvents))
        }

        return result
    }
}
