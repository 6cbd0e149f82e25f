/*
 * Backs the on-demand sessions list. It loads on-demand sessions from the repository, recolors,
 * filters, searches and sorts them, and publishes the result as LiveData. startRequestDataSession
 * starts the flow collectors: changes in selected filters, user account or color signature call
 * update, and each value of channelNearestTime restarts the repository query for that moment. A
 * finished CountDownTimer pushes a new time into channelNearestTime, which replaces the running
 * query job. Inside update, sourceItems holds everything loaded, filteredItems holds what passes
 * the selected filters, and the presented list comes from searchAndSort.
 */
package com.teldelor.demo.session.list

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterablePresentedItems
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class OnDemandListViewModel (
    val fromSpeaker: Long?,
    val fromSession: Long?,
    preFilters: List<QueryFilter>?
) : SessionsViewModel(
    preFilters?.toMutableList()
) {
    companion object {
        val TAG: String = OnDemandListViewModel::class.java.simpleName
    }

    /**
     * Holds at most one timer, because startCountDownTimer cancels the previous one before
     * replacing it.
     */
    internal var countDownTimer: CountDownTimer? = null
    /**
     * The running collection of the current repository query, cancelled before each restart so
     * only one query feeds the list.
     */
    private var sessionsJob: Job? = null
    /**
     * Items that passed the selected filters, before search; update rewrites it only when
     * filtering or recoloring.
     */
    internal var filteredItems: List<FilterItemWrapper<SessionSealed>> = listOf()

    private val _presentedItems = MutableLiveData<FilterablePresentedItems<SessionSealed>>()
    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()

    /**
     * Compares start, then end, then title, then id, so sessions with equal start times fall
     * through to the next key; the descending comparator below reverses every key in the same
     * order.
     */
    internal val sortingSelectorAscending = compareBy<FilterItemWrapper<SessionSealed>> { it.item.start }
        .thenBy { it.item.end }
        .thenBy { it.item.title }
        .thenBy { it.item.id }

    private val sortingSelectorDescending = compareByDescending<FilterItemWrapper<SessionSealed>> { it.item.start }
        .thenByDescending { it.item.end }
        .thenByDescending { it.item.title }
        .thenByDescending { it.item.id }

    /**
     * Starts at the current time in the event zone. Each new value restarts the session query for
     * that instant; as a StateFlow it emits only on a differing value, so a fresh now() is written
     * each time.
     */
    private val channelNearestTime = MutableStateFlow(ZonedDateTime.now(AppDelegate.instance.eventZoneId))

    fun getPresentedItems(): LiveData<FilterablePresentedItems<SessionSealed>> = _presentedItems

    fun getErrorMessage(): LiveData<SingleEventInfo<String>> = _errorMessage

    /**
     * Writing the current time into channelNearestTime makes the collector in
     * startRequestDataSession restart the query.
     */
    internal fun onFinishTimer() {
        viewModelScope.launch {
            countDownTimer?.cancel()
            channelNearestTime.value = ZonedDateTime.now(AppDelegate.instance.eventZoneId)
        }
    }

    internal fun startCountDownTimer(time: ZonedDateTime) {
        viewModelScope.launch {
            countDownTimer?.cancel()
            // fires onFinishTimer once the given time is reached
            val millis = ChronoUnit.MILLIS.between(ZonedDateTime.now(AppDelegate.instance.eventZoneId), time)
            // Total time and tick interval are the same, so onTick does nothing useful and only
            // onFinish matters; a target 90 seconds away gives millis = 90000.
            countDownTimer = object : CountDownTimer(millis, millis) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    onFinishTimer()
                }
            }.start()
        }
    }

    /**
     * The epoch second is both the start and end day bound, with only on-demand sessions included.
     * The signed-in user's account id and kinds are passed when a user exists, otherwise null.
     * Each emitted list goes to handleRestartedSessions. With no repository, sessionsJob becomes
     * null and nothing loads.
     */
    internal fun restartSessionsRequest(seconds: Long) {
        viewModelScope.launch {
            // stop previous job
            sessionsJob?.cancel()

            sessionsJob = repository?.run {
                val user  = AppDelegate.instance.user
                val data = user?.let {
                    Pair(it.accountId, it.account?.kinds)
                }
                sessionsByDay(
                    startDay = seconds,
                    endDay = seconds,
                    filters = null,
                    filterBySpeakerAccount = null,
                    userAccount = data,
                    excludeOnlineType = null,
                    includeOnlineType = SessionOnlineType.OnDemand
                )?.onEach { sessions ->
                    handleRestartedSessions(sessions)
                }?.launchIn(this@launch)
            }
        }
    }

    /**
     * Runs the title match on contextDefault and keeps the input order.
     */
    internal suspend fun search(
        text: String,
        filtered: List<FilterItemWrapper<SessionSealed>>
    ): List<FilterItemWrapper<SessionSealed>> = withContext(contextDefault) {
        filtered.filter { searchText(it, text) }
    }

    /**
     * Case-insensitive substring match on the title, and items without a title never match; a
     * title of Keynote Day matches key, and empty text matches every titled item.
     */
    internal fun searchText(model: FilterItemWrapper<SessionSealed>, text: String): Boolean {
        val title = model.item.title
        return title != null && title.contains(text, ignoreCase = true)
    }

    /**
     * Passes filtering = false, so a text change does not reapply the selected filters to
     * sourceItems.
     */
    override fun onSearchUpdate() {
        viewModelScope.launch {
            update(filtering = false)
        }
    }

    /**
     * The factory calls this right after construction. Prefilter models are built on
     * contextDefault and set as checked filters before any collector starts. The four collectors
     * are children of this coroutine and stop with viewModelScope. A color signature that differs
     * from colorLastTime triggers a recolor, and every account state emission forces one.
     */
    override fun startRequestDataSession() {
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            EspressoIdlingResource.increment()
            val filterModels = withContext(contextDefault) {
                preFilterModels()
            }
            setCheckedFiltersSuspend(filterModels ?: listOf())
            listReady = false

            AppDelegate.instance.run {
                colorTimeSignature.onEach { time ->
                    onColorSourceUpdate(colorLastTime != time)
                }.launchIn(this@launch)

                userAccountState.onEach {
                    update(updateColors = true)
                }.launchIn(this@launch)
            }

            channelSelectedFilters.onEach {
                update()
            }.launchIn(this)

            channelNearestTime.onEach {
                restartSessionsRequest(it.toEpochSecond())
            }.launchIn(this)
        }
    }

    override suspend fun tagsFlow(): Flow<List<TagSessionEntity>>? {
        return repository?.sessionTags()
    }

    override suspend fun typesFlow(): Flow<List<SessionTypeEntity>>?  {
        return repository?.sessionTypes()
    }

    override suspend fun tracksFlow(): Flow<List<SessionTrack>>? {
        // Start of tomorrow in the device default zone, minus one second, is the last second of
        // today; a call at 14:00 gives 23:59:59 today.
        val endOfDay = ZonedDateTime.now().plusDays(1).truncatedTo(
            ChronoUnit.DAYS)
        val endTimestamp = endOfDay.toInstant().epochSecond - 1

        return repository?.onDemandSessionTracks(endTimestamp, SessionOnlineType.OnDemand.id)
    }

    /**
     * Checks the unfiltered sourceItems, so it stays false when sessions are loaded but filters or
     * search hide them all.
     */
    fun isEmptyItemsList() = sourceItems.isEmpty()

    /**
     * This list is not split into days, so both day-based methods throw on every call.
     */
    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> = throw IllegalStateException("Wrong call sessionsDays() in OnDemandListViewModel")

    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionSealed>> = throw IllegalStateException("Wrong call sessionsListFlowForDay() in OnDemandListViewModel")

    /**
     * A day already chosen wins. Otherwise the origin session is loaded on contextIO and its
     * start, truncated to a day, is used. Returns null when neither exists.
     */
    override suspend fun dayToSelect(list: List<ZonedDateTime>): ZonedDateTime? {
        val sessionFrom = withContext(contextIO) {
            fromSession?.let {
                repository?.sessionById(it)
            }
        }
        return selectedDay ?: sessionFrom?.session?.start?.truncatedTo(ChronoUnit.DAYS)
    }

    override suspend fun updateSelectedDay(time: ZonedDateTime) {
        "selectDate(date: $time)"

        selectedDay = time
    }

    override suspend fun updatePresentData() {
        update()
    }

    /**
     * A non-null items replaces sourceItems, and null reuses it. An empty list clears
     * filteredItems under a lock on this and presents an empty list without filtering or
     * searching.
     */
    override suspend fun update(
        items: List<FilterItemWrapper<SessionSealed>>?,
        filtering: Boolean,
        sorting: Boolean,
        updateColors: Boolean
    ) {
        var listItems = items?.also {
            sourceItems = it
        } ?: sourceItems

        listItems = when {
            listItems.isEmpty() -> {
                listOf<FilterItemWrapper<SessionSealed>>().also {
                    synchronized(this) {
                        filteredItems = it
                    }
                }
            }
            else -> {
                // Recoloring uses a snapshot of colorLastTime and userAccount and writes the
                // result back to sourceItems, which stays the base for later calls.
                if(updateColors) {
                    val time = colorLastTime
                    val account = userAccount

                    listItems = withContext(contextDefault) {
                        copyWithColorTime(listItems, time, account)
                    }
                    sourceItems = listItems
                }

                // Filters are rerun after a recolor too, since filteredItems would otherwise still
                // hold items from before it.
                if (filtering || updateColors) {
                    val selectedFilters = channelSelectedFilters.value
                    val filterCompleted = withContext(contextDefault) {
                        filterSourceItems(selectedFilters)
                    }
                    filteredItems = filterCompleted
                }
                // Search and sort run through controlled.cancelPreviousThenRun, and its result is
                // what gets presented.
                listItems = controlled.cancelPreviousThenRun{
                    searchAndSort()
                }

                listItems
            }
        }

        // The sorting flag travels with the list to observers.
        _presentedItems.value = FilterablePresentedItems(listItems, sorting)
    }

    override suspend fun onColorSourceUpdate(needUpdate: Boolean) {
        if (needUpdate) {
            update(updateColors = true)
        }
    }

    /**
     * The timer is not bound to viewModelScope, so it is cancelled here before the base cleanup.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null

        super.onCleared()
    }

    /**
     * Keeps the fragment only until create runs, then drops it; a second create would read no
     * arguments.
     */
    class ViewModelFactory(fr: OnDemandListFragment) : ViewModelProvider.Factory {
        private var fragment: OnDemandListFragment? = fr

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            val preFilters = fragment?.arguments?.getParcelableArrayList<QueryFilter>(
                "query"
            )
            // Removing query after reading it keeps a later factory built on the same arguments
            // from applying the prefilters again.
            fragment?.arguments?.remove("query")
            val speakerFilter = fragment?.arguments?.getLongOptional(
                SessionsListFragment.TAG_ARGUMENT_SPEAKER
            )
            val fromSessionFilter = fragment?.arguments?.getLongOptional(
                SessionsListFragment.ARG_FROM_SESSION
            )

            // The model is built and its request started before the class check. If the requested
            // class cannot take OnDemandListViewModel, IllegalArgumentException is thrown.
            return OnDemandListViewModel(speakerFilter, fromSessionFilter, preFilters).also {
                fragment = null
                it.startRequestDataSession()
            }.takeIf {
                modelClass.isAssignableFrom(OnDemandListViewModel::class.java)
            } as? T ?: throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
