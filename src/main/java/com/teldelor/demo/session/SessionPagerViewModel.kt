/*
 * Builds and keeps up to date the tab list for a session pager. The sessions tab is always
 * present, the on-demand tab shows only while some on-demand session is running, and the speakers
 * tab shows only when speakers exist. Construction first looks up the session for an optional
 * hybrid deep link and emits it, then seeds the list with the sessions tab and starts flow
 * collections that add or remove the other tabs. A CountDownTimer set to the earliest end among
 * running on-demand sessions pushes a new time into a state flow, which restarts the on-demand
 * query so the tab can disappear when those sessions end. The initial filters and page go to the
 * tab that matches the page and are then cleared, so they apply only once.
 */
package com.teldelor.demo.session

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.session.list.OnDemandListFragment
import com.teldelor.demo.session.list.SessionsListFragment
import com.teldelor.demo.session.list.SpeakersListFragment
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.set
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * page and filters are vars because the first matching tab consumes them and sets both to null;
 * page is also handed to SlidingViewModel as the starting position.
 */
class SessionPagerViewModel(
    private var page: Int?,
    showSessionDay: String?,
    showOnDemandId: Long?,
    showSpeakerProfile: String?,
    showModeratorProfile: String?,
    private var filters: ArrayList<QueryFilter>?,
    hybridDeepLink: DeepLinkHybrid?
): SlidingViewModel(page) {

    companion object {
        /**
         * Log tag used with Timber for every debug line in this class.
         */
        private val TAG = SessionPagerViewModel::class.java.simpleName
    }

    private lateinit var sourceItems: List<SlidingItem>

    /**
     * Sessions tab starts with an empty Bundle that standardInit fills with the day, filters and
     * deep link when the start page is the sessions page.
     */
    private val sessionTab = SlidingItem(
        null,
        SessionsListFragment::class.java,
        Bundle(),
        AnalyticPage.EventsList,
        0,
        R.string.events
    )

    private val onDemandTab = SlidingItem(
        null,
        OnDemandListFragment::class.java,
        AnalyticPage.OnDemandSessionsList,
        1,
        R.string.ondemand_sessions
    )

    /**
     * Property initializers run before init, so these arguments hold the constructor filters and
     * the speaker or moderator profile to open, before any clearing.
     */
    private val speakersTab = SlidingItem(
        null,
        SpeakersListFragment::class.java,
        bundleOf(
            "query".bundleTo(filters),
            SpeakersListFragment.TAG_SHOW_PROFILE_SPEAKER.bundleTo(showSpeakerProfile),
            SpeakersListFragment.TAG_SHOW_PROFILE_MODERATOR.bundleTo(showModeratorProfile)
        ),
        AnalyticPage.SpeakersList,
        2,
        R.string.speakers
    )

    /**
     * Reference time for deciding which on-demand sessions are running; its first value is the
     * construction time, and each later value comes from a timer finish and restarts the on-demand
     * query.
     */
    private val channelNearestTime = MutableStateFlow(ZonedDateTime.now(AppDelegate.getInstance().eventZoneId))

    private val controlled = ControlledRunner<List<SlidingItem>>()

    /**
     * Collection of the on-demand flow for the current reference time; it is cancelled before a
     * new one starts, so only one query updates the tabs.
     */
    private var onDemandSessionsJob: Job? = null

    /**
     * Holds the deep link paired with its stored session and is set only when both the link and a
     * matching database row exist.
     */
    private val _sessionToShowProfile = MutableLiveData<SingleEventInfo<Pair<DeepLinkHybrid, SessionDbModel>>>()
    val sessionToShowProfile: LiveData<SingleEventInfo<Pair<DeepLinkHybrid, SessionDbModel>>> = _sessionToShowProfile

    init {
        viewModelScope.launch {
            // Without a deep link there is nothing to look up and no event is emitted.
            hybridDeepLink ?: return@launch
            // Runs the database read on IO; a null repository or no session with that uid ends the
            // coroutine without emitting.
            val session = withContext(Dispatchers.IO) {
                AppDelegate.getInstance().dbRepository?.sessionByUId(hybridDeepLink.uid)
            } ?: return@launch
            // Replaces the link title with the stored session title before observers receive it.
            hybridDeepLink.title = session.title
            _sessionToShowProfile.value = SingleEventInfo(hybridDeepLink to session)
        }

        standardInit(showSessionDay, hybridDeepLink)
    }

    private fun extendedInit(showSessionDay: String?, queryFilters: ArrayList<QueryFilter>?) {
        viewModelScope.launch {
            // on-demand sessions running right now; the earliest end time arms the timer
            val countOnDemand = withContext(Dispatchers.IO) {
                val nowUtc = ZonedDateTime.now(AppDelegate.getInstance().eventZoneId)
                AppDelegate.getInstance().dbRepository?.sessionsOnDemand()
                    ?.filter { it.start <= nowUtc && it.end >= nowUtc }
                    ?.apply {
                        minOfOrNull { it.end }?.let { minimumEndTimeUtc ->
                            startCountDownTimer(minimumEndTimeUtc)
                        }
                    }
                    ?.size
            } ?: 0

            val countSpeakers = withContext(Dispatchers.IO) {
                AppDelegate.getInstance().dbRepository?.speakersCount()
            } ?: 0

            sessionTab.bundle?.putString(SessionsListFragment.TAG_SESSION_DAY, showSessionDay)

            val newItems = mutableListOf(sessionTab)
            if (countOnDemand > 0) newItems.add(onDemandTab)
            if (countSpeakers > 0) newItems.add(speakersTab)

            _slidingItems.value = newItems
        }
    }

    private fun standardInit(day: String?, hybridDeepLink: DeepLinkHybrid?) {
        viewModelScope.launch {
            // Only a sessions start page is handled here; after its arguments are filled, filters
            // and page are nulled so the speaker and on-demand branches below never reapply them.
            when(page) {
                SessionPagerFragment.TAB_SESSIONS -> {
                    sessionTab.bundle?.putString(SessionsListFragment.TAG_SESSION_DAY, day)
                    sessionTab.bundle?.putParcelableArrayList("query", filters)
                    sessionTab.bundle?.putParcelable(SessionsListFragment.TAG_DEEPLINK_HYBRID, hybridDeepLink)
                    filters = null
                    page = null
                }
            }

            // Publishes the sessions tab alone at first; the collections below add the other tabs
            // once their data arrives.
            _slidingItems.value = listOf(sessionTab)
            Timber.tag(TAG).d("update items list: ${_slidingItems.value?.size}")

            // mapLatest drops an unfinished restart when a newer time arrives, and launchIn(this)
            // keeps the collection inside viewModelScope so it ends when the view model is
            // cleared.
            channelNearestTime.mapLatest { sessionsOnDemandEndTime ->
                Timber.tag(TAG).d("channelNearestTime: ${sessionsOnDemandEndTime}")
                restartOnDemandSessionsRequest(sessionsOnDemandEndTime)
            }.launchIn(this)

            // speakers
            AppDelegate.getInstance().dbRepository?.allSpeakers()?.mapLatest { accounts ->
                _slidingItems.value?.let { list ->
                    val items = list.toMutableList()
                    // Works on a copy of the current list and then publishes it, so the tab is
                    // never added twice or removed when absent; a null list skips the update.
                    val contains = list.contains(speakersTab)
                    when {
                        accounts.isEmpty() -> {
                            // remove tab
                            if (contains) items.remove(speakersTab)
                        }
                        else -> {
                            // add tab
                            if (!contains) {
                                // check filters and page
                                if (filters != null && page == SessionPagerFragment.TAB_SPEAKERS) {
                                    // On a speakers start page with pending filters, those filters
                                    // replace the tab's query argument and are cleared, so if the
                                    // tab is removed and re-added it comes back without them.
                                    speakersTab.bundle?.putParcelableArrayList("query", filters)
                                    filters = null
                                    page = null
                                }
                                // Speakers tab is appended to the end of the current list.
                                items.add(speakersTab)
                            }
                        }
                    }

                    _slidingItems.value = items
                    Timber.tag(TAG).d("update items list: ${_slidingItems.value?.size}")
                }
            }?.launchIn(this)
        }
    }

    /**
     * Replaces the running on-demand query with one that counts the sessions live at time,
     * inclusive at both ends, and shows or hides the on-demand tab by that count. For example,
     * with time 10:00 a session from 9:00 to 10:00 still counts, but one starting at 10:01 does
     * not.
     */
    private fun restartOnDemandSessionsRequest(time: ZonedDateTime) {
        viewModelScope.launch {
            // Cancels first so a query for an older reference time cannot re-add the tab after the
            // newer one removed it.
            onDemandSessionsJob?.cancel()
            onDemandSessionsJob = AppDelegate.getInstance().dbRepository?.sessionsOnDemandFlow()?.mapLatest { sessions ->
                val onDemandSessionsCount = withContext(Dispatchers.Default) {
                    sessions
                        .filter { it.start <= time && it.end >= time }
                        .apply {
                            minOfOrNull { it.end }?.let { minimumEndTimeUtc ->
                                Timber.tag(TAG).d("minimum end time: $minimumEndTimeUtc")
                                startCountDownTimer(minimumEndTimeUtc)
                            }
                        }
                        .size
                }

                _slidingItems.value?.let {
                    val items = it.toMutableList()
                    val contains = it.contains(onDemandTab)
                    when {
                        // With zero running sessions the tab is removed if present; otherwise it
                        // is inserted only when missing.
                        onDemandSessionsCount == 0 -> {
                            // remove tab
                            if (contains) items.remove(onDemandTab)
                        }
                        else -> {
                            // add tab
                            if (!contains) {
                                // check filters and page
                                if (filters != null && page == SessionPagerFragment.TAB_ONDEMANDS) {
                                    // Pending filters for an on-demand start page go into this tab
                                    // once and are then cleared.
                                    onDemandTab.bundle?.putParcelableArrayList("query", filters)
                                    filters = null
                                    page = null
                                }
                                // Inserts at index TAB_ONDEMANDS instead of appending; List.add
                                // requires that index not to exceed the current list size.
                                items.add(SessionPagerFragment.TAB_ONDEMANDS, onDemandTab)
                            }
                        }
                    }
                    _slidingItems.value = items
                    Timber.tag(TAG).d("update items list: ${_slidingItems.value?.size}")
                }
            }?.launchIn(this)
        }
    }

    /**
     * Starts a timer that finishes one second after [firstTime], if that moment is still ahead
     */
    private fun startCountDownTimer(firstTime: ZonedDateTime) {
        // viewModelScope dispatches on the main thread, so the timer is built and started there
        // even when the call comes from the Default block above.
        viewModelScope.launch {
            val nowUtc = System.currentTimeMillis()
            val endUtc = firstTime.toInstant().toEpochMilli()
            val interval = 1000L
            // Adding one interval puts the finish just after the end time. For example, an end 5 s
            // away gives 6000 ms, while an end 3 s in the past gives -2000 ms and no timer starts.
            val time = endUtc - nowUtc + interval // endUTC - nowUTC + timer_interval
            if (time > 0) {
                // Only one timer runs at a time; the previous one is cancelled before it is
                // replaced.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(time, interval) {
                    // Ticks are ignored; only onFinish matters.
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        onFinishTimer()
                    }
                }
                Timber.tag(TAG).d("countDownTimer.start, time: $time")
                countDownTimer?.start()
            }
        }
    }

    /**
     * Publishes a new reference time; the state flow emits it, and mapLatest in standardInit
     * restarts the on-demand query so sessions that have ended drop out.
     */
    private fun onFinishTimer() {
        viewModelScope.launch {
            countDownTimer?.cancel()
            channelNearestTime.value = ZonedDateTime.now(AppDelegate.getInstance().eventZoneId)
        }
    }

    /**
     * Timer shared by startCountDownTimer, onFinishTimer and onCleared.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The timer is not tied to viewModelScope, so it must be cancelled here; coroutines and flows
     * launched in that scope stop with the scope.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * Builds the view model from the pager fragment's arguments Bundle.
     */
    class ViewModelFactory(
        private var arguments: Bundle?
    ): ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val filters = arguments?.getParcelableArrayList<QueryFilter>("query")
            val page = arguments?.getIntOptional("initial page")
            val showSessionDay = arguments?.getString(SessionPagerFragment.TAG_SHOW_SESSIONS_DAY)
            val showSpeakerId = arguments?.getString(SessionPagerFragment.TAG_SHOW_SPEAKER)
            val showModeratorId = arguments?.getString(SessionPagerFragment.TAG_SHOW_MODERATOR)
            val showHybridDeepLink = arguments?.getParcelable<DeepLinkHybrid>(SessionPagerFragment.TAG_HYBRID_DEEPLINK)
            // Arguments are dropped after reading, so a second create call builds a view model
            // with every input null.
            arguments = null

            val viewModel = SessionPagerViewModel(
                page = page,
                showSessionDay = showSessionDay,
                showOnDemandId = null,
                showSpeakerProfile = showSpeakerId,
                showModeratorProfile = showModeratorId,
                filters = filters,
                hybridDeepLink = showHybridDeepLink)
            // Returns the instance with an unchecked cast only when the requested class accepts
            // SessionPagerViewModel; any other class throws.
            when {
                modelClass.isAssignableFrom(SessionPagerViewModel::class.java) -> return viewModel as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
