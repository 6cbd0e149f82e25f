/*
 * Drives a session list screen. It holds the day strip, the selected day, the filter groups and
 * the checked filters, and leaves loading and rendering to subclasses through abstract and open
 * hooks. At construction, a Main-thread coroutine seeds the checked filters and subscribes to the
 * track, tag and type flows. Each emission from those flows rebuilds one filter group and
 * republishes all groups with their checked flags restored. Once startRequestDataSession runs, the
 * view model reacts to checked filters, the selected date, the color time signature and the user
 * account. Setting selectedDay clears the list, rebuilds the day strip and loads that day's
 * sessions.
 */
package com.teldelor.demo.session.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SelectContainer
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.objectScopeName
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class SessionsViewModel(internal val preFilters: List<QueryFilter>?) : ViewModel() {

    companion object {
        internal val TAG = SessionsViewModel::class.java.simpleName
    }

    internal val tagLoc: String = objectScopeName
    /**
     * Logs uncaught exceptions from coroutines started in the two contexts below instead of
     * letting them crash the process.
     */
    protected val errorHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
    val contextDefault: CoroutineContext = Dispatchers.Default + errorHandler
    val contextIO: CoroutineContext = Dispatchers.IO + errorHandler

    //Flow sources
    private val channelSelectedDate = MutableLiveData<ZonedDateTime?>(null)

    //Local flows
    internal val _progress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()
    private val _emptyList = MutableStateFlow(false)
    val emptyList: StateFlow<Boolean> = _emptyList.asStateFlow()
    private val _days = MutableLiveData<List<SelectContainer<ZonedDateTime>>>()
    val days: LiveData<List<SelectContainer<ZonedDateTime>>>
        get() = _days

    /**
     * Read from AppDelegate on every access rather than cached, so these can be null, and callers
     * must handle that.
     */
    val repository: DbRepository?
        get() = AppDelegate.getInstance().dbRepository
    internal val updateRepository: RepositoryUpdate?
        get() = AppDelegate.getInstance().updateRepository

    /**
     * The mapped, unfiltered sessions of the selected day, replaced on each emission of the
     * per-day flow before update() runs.
     */
    var sourceItems: List<FilterItemWrapper<SessionSealed>> = listOf()
        internal set

    //Controlled coroutine builders
    protected val controlled = ControlledRunner<List<FilterItemWrapper<SessionSealed>>>()
    /**
     * Separate runners keep the day strip, the day conversion and the filter rebuild from
     * contending with one another or with the session list runner.
     */
    private val controlledDataRequests = ControlledRunner<List<SelectContainer<ZonedDateTime>>?>()
    private val daysRunner = ControlledRunner<List<ZonedDateTime>>()
    internal var sessionDaysJob: Job? = null
    internal var sessionsListFlowForDayJob: Job? = null

    var searchText: String? = null
    /**
     * Flips to true once, on the first day list, so that onListReady and the idling-resource
     * decrement happen a single time.
     */
    var listReady = false

    //Selected data
    var selectedDay: ZonedDateTime? = null
        set(value) {
            // The field is set before the coroutines start, so updateDaysListPresence and
            // getSelectedDayIndex already see the new day.
            Timber.d("$tagLoc: selectedDay set $value")
            field = value
            viewModelScope.launch {
                updateDaysListPresence()
            }
            // The list is emptied before the new date is pushed, so sessions of the previous day
            // are not shown while the new day's flow starts.
            viewModelScope.launch {
                _progress.value = true
                update(listOf())
                _progress.value = false
                channelSelectedDate.value = value
            }
        }
    var daysSource: List<ZonedDateTime>? = null
        protected set
    /**
     * Passed into every item wrapper and day container, so a change here only shows after items
     * are remapped.
     */
    internal var colorLastTime: Long = 0

    /**
     * Orders tracks by title, then by id, so tracks with the same title keep a stable order.
     */
    private val trackComparator = compareBy<SessionTrack> { it.title }
        .thenBy { it.id }

    internal var tagFilter: FilterModel? = null
    internal var typeFilter: FilterModel? = null
    internal var trackFilter: FilterModel? = null

    //Filters controlled coroutine builder
    protected val mFilterItems = MutableLiveData<List<FilterModel>>()
    val filterItems: LiveData<List<FilterModel>> = mFilterItems
    /**
     * Keyed by filter groupId: 0 for tracks, 1 for tags, 2 for types, as set in the prepare
     * functions. It starts as an empty map, meaning no filters.
     */
    internal val channelSelectedFilters = MutableStateFlow<Map<Int, Set<FilterModel>>>(LinkedHashMap())
    /**
     * Captured once at construction and handed to each item wrapper by mapItemsList.
     */
    internal var userAccount: AccountEntity? = AppDelegate.getInstance().user?.person
    protected var userAccountJob: Job? = null
    private val filterUpdateControlled = ControlledRunner<List<FilterModel>>()

    init {
        // Dispatched, not immediate: the body calls overrides that read subclass fields, which
        // are set only after this constructor returns.
        viewModelScope.launch(Dispatchers.Main) {
            onInitStarted()

            // Reuses the checked items of an already published filter list. When none has been
            // posted, the value is null and the pre-filters are used instead.
            val list = withContext(contextDefault) {
                mFilterItems.value?.flatMap { group -> group.items.orEmpty().filter { it.isChecked } }
            }
            setCheckedFiltersSuspend(list ?: preFilterModels() ?: listOf())
            // Each flow is collected in this coroutine's scope, and launchIn returns at once, so
            // onInitFinished runs without waiting for any emission.
            tracksFlow()?.flowOn(contextIO)?.onEach {
                trackFilter = prepareTrackFiltersList(it)
                updateFilters()
            }?.launchIn(this)
            tagsFlow()?.flowOn(contextIO)?.onEach {
                tagFilter = prepareTagFiltersList(it)
                updateFilters()
            }?.launchIn(this)
            typesFlow()?.flowOn(contextIO)?.onEach {
                typeFilter = prepareTypeFiltersList(it)
                updateFilters()
            }?.launchIn(this)

            onInitFinished()
        }
    }

    protected open suspend fun onInitStarted() = Unit
    protected open suspend fun onInitFinished() = Unit
    protected open suspend fun tracksFlow(): Flow<List<SessionTrack>>? = null
    protected open suspend fun tagsFlow(): Flow<List<TagSessionEntity>>? = null
    protected open suspend fun typesFlow(): Flow<List<SessionTypeEntity>>? = null
    /**
     * Subclasses apply searchText, the checked filters and sorting to sourceItems. An empty list,
     * as the selectedDay setter passes, clears the shown items.
     */
    abstract suspend fun update(items: List<FilterItemWrapper<SessionSealed>>? = null, filtering: Boolean = true, sorting: Boolean = false, updateColors: Boolean = false)
    internal open fun onListReady(size: Int) = Unit
    protected abstract fun onSearchUpdate()
    internal abstract fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>>
    internal abstract fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionSealed>>?
    internal open fun startRecommendations() = Unit
    internal abstract suspend fun dayToSelect(list: List<ZonedDateTime>): ZonedDateTime?
    internal abstract suspend fun updatePresentData()
    protected abstract suspend fun updateSelectedDay(day: ZonedDateTime)
    internal abstract suspend fun onColorSourceUpdate(needUpdate: Boolean)

    protected open suspend fun mapItemsList(list: List<SessionSealed>?): List<FilterItemWrapper<SessionSealed>> = withContext(contextDefault) {
        // A null list maps to an empty one. The placeholder setting is read at mapping time, not
        // cached.
        list?.map { FilterItemWrapper(it, colorLastTime = colorLastTime, showPlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders, userAccount = userAccount) } ?: listOf()
    }

    internal fun handleDaysLongList(dates: List<Long>) {
        Timber.d("$tagLoc: handleDaysLongList() -> date long list size: ${dates.size}")
        viewModelScope.launch {
            val zoneId: ZoneId = AppDelegate.getInstance().eventZoneId
            // Converts the epoch values in the event time zone off the caller's path, so the day
            // list follows the event's calendar and not the device's.
            val days = daysRunner.cancelPreviousThenRun {
                daysLongList(dates, zoneId)
            }

            if (!listReady) {
                listReady = true
                onListReady(days.size)
                // Pairs with the increment in startRequestDataSession, so tests wait until the
                // first day list has been handled.
                EspressoIdlingResource.decrement()
            }
            Timber.d("$tagLoc: handleDaysLongList() -> days list size: ${days.size}")
            prepareDays(days)
        }
    }

    private fun prepareDays(list: List<ZonedDateTime>) {
        Timber.d("$tagLoc: prepareDays(list: $list)")
        viewModelScope.launch {
            // Locked on the view model because daysSource is also read from other coroutines, for
            // example by getSelectedDayIndex and updateDaysListPresence.
            synchronized(this@SessionsViewModel) { daysSource = list }
            // Assigning selectedDay runs its setter, which clears the list, rebuilds the day strip
            // and reloads sessions.
            selectedDay = (withContext(contextDefault) { prepareDay(list) })
        }
    }

    fun setCheckedFilters(checked: List<FilterModel>) {
        viewModelScope.launch { setCheckedFiltersSuspend(checked) }
    }

    protected open suspend fun setCheckedFiltersSuspend(checked: List<FilterModel>) {
        Timber.d("$tagLoc: setCheckedFilters($checked)")
        val sessionsMap: LinkedHashMap<Int, Set<FilterModel>> = withContext(contextDefault) {
            // Groups checked filters by groupId in first-seen order, with duplicate entries
            // collapsing in the set. For example, [tagA(1), trackX(0), tagB(1)] becomes {1: {tagA,
            // tagB}, 0: {trackX}}.
            LinkedHashMap<Int, Set<FilterModel>>(LinkedHashMap<Int, HashSet<FilterModel>>().also { cf ->
                checked.forEach {
                    cf.getOrPut(key = it.groupId) { hashSetOf() }.add(it)
                }
            })
        }
        Timber.d("$tagLoc: setCheckedFilters -> sessionsMap: $sessionsMap")
        // A StateFlow skips values equal to its current one, so re-sending the same selection
        // triggers nothing downstream.
        channelSelectedFilters.value = (sessionsMap)
    }

    protected open fun startRequestDataSession() {
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            var previousFilters: Map<Int, Set<FilterModel>>? = null
            // A mutable flag shared across every call of handleChannelSelectedFilters within this
            // session.
            val isRequestedData = Ref.BooleanRef()

            channelSelectedFilters
                    .onEach { filters ->
                        if (filters != previousFilters) {
                            previousFilters = filters
                            handleChannelSelectedFilters(filters, this, isRequestedData)
                        }
                    }
                    .launchIn(this)

            channelSelectedDate.asFlow()
                    .onEach { date ->
                        sessionsListFlowForDayJob?.cancel()
                        // The old day's collection is cancelled before the new one starts, so two
                        // days never feed sourceItems at once. A null date leaves no job running.
                        sessionsListFlowForDayJob = date?.let { day ->
                            sessionsListFlowForDay(day)
                                    ?.onEach { list ->
                                        sourceItems = mapItemsList(list)
                                        update()
                                    }
                                    ?.launchIn(this)
                        }
                    }
                    .launchIn(this)

            AppDelegate.getInstance().colorTimeSignature
                    .onEach { handleColorTime(it) }
                    .launchIn(this)

            // A changed account refreshes the presented list.
            AppDelegate.getInstance().userAccountState
                    .onEach { handleAccountUpdate(it) }
                    .launchIn(this)

        }
    }

    internal suspend fun updateDaysListPresence() {
        Timber.d("$tagLoc: updateDaysListPresence()")
        // Both values are snapshotted before suspending, so the selected flag matches the days the
        // flag was computed against.
        val source = daysSource
        val day = selectedDay
        controlledDataRequests.cancelPreviousThenRun {
            withContext(contextDefault) { source?.map { SelectContainer(it, it == day, colorLastTime) } }
        }?.let {
            Timber.d("$tagLoc: updateDaysListPresence -> days list size=${it.size}")
            _days.value = (it)
            // Emptiness is judged by the day list, not by the sessions of a day.
            _emptyList.value = it.isEmpty()
        }
    }

    protected open suspend fun doFilter(filters: Map<Int, Set<FilterModel>>, items: List<FilterItemWrapper<SessionSealed>>): List<FilterItemWrapper<SessionSealed>> = withContext(contextDefault) {
        // Items must match at least one checked filter of every non-empty group
        filters.values.fold(items) { result, group ->
            if (group.isEmpty()) result
            else group.flatMap { applyFilterModel(it, result) }.distinct()
        }
    }

    open fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<SessionSealed>>): List<FilterItemWrapper<SessionSealed>> =
        when (filterModel.groupType) {
            // Type and tag filters only match SessionDbModel items, and any other SessionSealed is
            // dropped by them. Track filters use category, which every item has.
            FilterModel.FilterType.SessionType -> list.filter {
                (it.item as? SessionDbModel)?.session?.typeId == filterModel.id
            }
            FilterModel.FilterType.SessionTrack -> list.filter {
                it.item.category?.id == filterModel.id
            }
            FilterModel.FilterType.SessionTag -> list.filter {
                (it.item as? SessionDbModel)?.tags?.any { tag -> tag.id == filterModel.id } == true
            }
            else -> list
        }

    internal fun updateFilters() {
        viewModelScope.launch {
            // The three groups are snapshotted before the runner is called, and listOfNotNull
            // keeps the order tracks, tags, types and omits groups with no entries.
            val tracks = trackFilter
            val tags = tagFilter
            val types = typeFilter
            mFilterItems.value = filterUpdateControlled.cancelPreviousThenRun {
                // Restores the checked flags on the freshly built models from the current
                // selection before they are published.
                listOfNotNull(tracks, tags, types).also { updateFilters(it, channelSelectedFilters.value) }
            }
        }
    }

    fun updateSearchText(searchText: String? = null) {
        // Unchanged text, including null replaced by null, does not trigger onSearchUpdate.
        if (searchText != this.searchText) {
            this.searchText = searchText
            onSearchUpdate()
        }
    }

    internal fun updateFilters(items: List<FilterModel>?, checked: Map<Int, Set<FilterModel>>) {
        // Only groups present in the checked map are touched, and a group missing from the checked
        // map keeps whatever flags its models already carry.
        checked.forEach { (key, value) ->
            items?.find { it.groupId == key }?.let {
                updateFiltersItems(it.items, value)
            }
        }
    }

    private fun updateFiltersItems(items: List<FilterModel>?, set: Set<FilterModel>) {
        items?.forEach {
            // The match is by id, not by model equality, and the method recurses so that nested
            // children get the same treatment.
            it.isChecked = set.any { item -> item.id == it.id }
            updateFiltersItems(it.items, set)
        }
    }

    fun selectDate(date: ZonedDateTime) {
        viewModelScope.launch {
            updateSelectedDay(date)
        }
    }

    /**
     * Returns null when no day is selected or no days are loaded, and -1 when the selected day is
     * not among daysSource.
     */
    fun getSelectedDayIndex(): Int? {
        selectedDay?.let {
            Timber.d("$tagLoc: get selectedDayIndex: $it")
            return daysSource?.indexOf(it)
        }
        return null
    }

    /**
     * An empty input gives null, so the group is left out of the published list. Null titles
     * become empty text, and position follows the sorted order.
     */
    internal fun prepareTagFiltersList(items: List<TagSessionEntity>) = items.takeIf { it.isNotEmpty() }?.sortedBy { it.title }?.let {
        FilterModel(
                groupType = FilterModel.FilterType.SessionTag,
                items = it.mapIndexed { index, tag ->
                    FilterModel(
                            id = tag.id,
                            title = tag.title ?: "",
                            groupType = FilterModel.FilterType.SessionTag,
                            itemType = FilterModel.FilterItemType.Checkable,
                            position = index,
                            groupId = 1
                    )
                },
                itemType = FilterModel.FilterItemType.SectionTitle,
                titleStringResId = R.string.by_session_tag,
                groupId = 1
        )
    }

    /**
     * Same shape as the tag group, but sorted with trackComparator and using groupId 0, which must
     * match the key setCheckedFiltersSuspend groups by.
     */
    internal fun prepareTrackFiltersList(items: List<SessionTrack>) = items.takeIf { it.isNotEmpty() }?.sortedWith(trackComparator)?.let {
        FilterModel(
                groupType = FilterModel.FilterType.SessionTrack,
                items = it.mapIndexed { index, track ->
                    FilterModel(
                            id = track.id,
                            title = track.title ?: "",
                            groupType = FilterModel.FilterType.SessionTrack,
                            itemType = FilterModel.FilterItemType.Checkable,
                            position = index,
                            groupId = 0
                    )
                },
                titleStringResId = R.string.by_track,
                itemType = FilterModel.FilterItemType.SectionTitle,
                groupId = 0
        )
    }

    /**
     * The type group uses groupId 2. An empty list yields null, which drops the group from the
     * filter list.
     */
    internal fun prepareTypeFiltersList(items: List<SessionTypeEntity>) = items.takeIf { it.isNotEmpty() }?.sortedBy { it.title }?.let {
        FilterModel(
                groupType = FilterModel.FilterType.SessionType,
                items = it.mapIndexed { index, sessionType ->
                    FilterModel(
                            id = sessionType.id,
                            title = sessionType.title ?: "",
                            groupType = FilterModel.FilterType.SessionType,
                            itemType = FilterModel.FilterItemType.Checkable,
                            position = index,
                            groupId = 2
                    )
                },
                titleStringResId = R.string.by_session_types,
                itemType = FilterModel.FilterItemType.SectionTitle,
                groupId = 2
        )
    }
}
