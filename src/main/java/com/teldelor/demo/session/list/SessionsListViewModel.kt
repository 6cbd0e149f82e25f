/*
 * Supplies a session list for one day, either as the full schedule or as an embedded list for a
 * speaker, by overriding the hooks of SessionsViewModel. The day and date flows query the
 * repository with the selected filters, the optional speaker and the current user's account. Each
 * update copies the expanded-row set, builds the list on contextDefault, then runs updateResult
 * through a ControlledRunner so a newer run can cancel an older one before publishing.
 * Recommendations follow a separate runner and LiveData, and the nested Factory reads fragment
 * arguments once to build the model and start loading data.
 */
package com.teldelor.demo.session.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterablePresentedItems
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoUnit
import java.util.HashSet

/**
 * preFilters is copied into a mutable list for the base class; the Factory makes isEmbeddedView
 * true exactly when a speaker id was passed.
 */
class SessionsListViewModel(
    private val listFragmentClass: String,
    val isEmbeddedView: Boolean,
    val fromSpeaker: Long?,
    val fromSession: Long?,
    showSessionDay: String?,
    preFilters: List<QueryFilter>?,
    var hybridDeeplink: DeepLinkHybrid?,
) : SessionsViewModel(preFilters?.toMutableList()) {
    /**
     * Set in onInitStarted from the deeplinked session's start and cleared by dayToSelect the
     * first time it is returned, so it steers day selection once.
     */
    private var dayFromDeeplink: ZonedDateTime? = null

    var enableExpand = false

    internal var recommendationSourceList: List<FilterItemWrapper<SessionDbModel>>? = null
    val presentedItems: LiveData<FilterablePresentedItems<SessionSealed>> get() = _presentedItems
    private val _presentedItems = MutableLiveData<FilterablePresentedItems<SessionSealed>>()

    val presentedRecommendationItems: LiveData<List<FilterItemWrapper<SessionDbModel>>> get() = _presentedRecommendationItems
    private val _presentedRecommendationItems = MutableLiveData<List<FilterItemWrapper<SessionDbModel>>>()

    val successBasketSession: LiveData<SingleEventInfo<SessionEntity>> get() = _successBasketSession
    internal val _successBasketSession = MutableLiveData<SingleEventInfo<SessionEntity>>()

    /**
     * Embedded lists start collapsed and full lists expanded; the getter reports true for every
     * non-embedded list whatever was set, yet each set still relaunches update.
     */
    private var _isExpanded = !isEmbeddedView
    var isExpanded: Boolean
        get() = when {
            isEmbeddedView -> _isExpanded
            else -> true
        }
        set(value) {
            _isExpanded = value
            viewModelScope.launch {
                update()
            }
        }

    val errorMessage: LiveData<SingleEventInfo<String>> get() = _errorMessage
    internal val _errorMessage = MutableLiveData<SingleEventInfo<String>>()

    val errorMessageStringRes: LiveData<SingleEventInfo<Int>> get() = _errorMessageStringRes
    internal val _errorMessageStringRes = MutableLiveData<SingleEventInfo<Int>>()

    /**
     * Orders by start, then end, then title, so sessions with the same start are ranked by end
     * time.
     */
    internal val sortingSelectorAscending = compareBy<FilterItemWrapper<SessionSealed>> { it.item.start }
        .thenBy { it.item.end }
        .thenBy { it.item.title }
    private val sortingSelectorDescending = compareByDescending<FilterItemWrapper<SessionSealed>> { it.item.start }
        .thenByDescending { it.item.end }
        .thenByDescending { it.item.title }

    /**
     * Ids of sessions whose rows are open; every access locks the view model, and update works on
     * a copy so toggles during a rebuild do not affect it.
     */
    private val expandedSessionSet = HashSet<Long>()

    private val sessionDay = showSessionDay?.let { SingleEventInfo(it) }

    /**
     * Pairs the fragment class name with the item count; the count stays null until onListReady
     * reports a size.
     */
    private val _itemsCount = MutableStateFlow<Pair<String, Int?>>(listFragmentClass to null)
    val itemsCount = _itemsCount.asStateFlow()

    internal val controlledRecommendationTransformList = ControlledRunner<List<FilterItemWrapper<SessionDbModel>>>()

    val isEmptyItemsList: Boolean
        get() = sourceItems.isEmpty()

    override fun onListReady(size: Int) {
        super.onListReady(size)
        _itemsCount.value = listFragmentClass to size
    }

    /**
     * Supplementary content starts enabled only for full lists and is switched off by checked
     * filters or search mode.
     */
    private val _isSupplementEnable = MutableStateFlow<Boolean>(!isEmbeddedView)
    val isSupplementEnable = _isSupplementEnable.asStateFlow()

    /**
     * Embedded lists never start recommendations.
     */
    override fun startRecommendations() {
        if (isEmbeddedView) return
        viewModelScope.launch {
            startRecommendations(this)
        }
    }

    /**
     * Toggling the same id twice restores the original state; the lock covers only the set change,
     * and the rebuild runs after it is released.
     */
    fun changeExpand(item: SessionSealed) {
        viewModelScope.launch {
            synchronized(this@SessionsListViewModel) {
                if (expandedSessionSet.contains(item.id)) {
                    expandedSessionSet.remove(item.id)
                } else {
                    expandedSessionSet.add(item.id)
                }
            }
            update()
        }
    }

    fun addToBasket(session: SessionDbModel) {
        viewModelScope.launch {
            addToBasketSuspend(session)
        }
    }

    fun changeFavorite(session: SessionDbModel) {
        viewModelScope.launch {
            changeFavoriteSuspend(session)
        }
    }

    /**
     * Runs on contextDefault and keeps items whose title contains the text ignoring case; an item
     * with a null title never matches.
     */
    internal suspend fun search(
        text: String,
        filtered: List<FilterItemWrapper<SessionSealed>>
    ): List<FilterItemWrapper<SessionSealed>> {
        return withContext(contextDefault) {
            filtered.filter { searchText(it, text) }
        }
    }

    /**
     * Search only narrows already filtered items, so the rebuild skips the filtering step.
     */
    override fun onSearchUpdate() {
        viewModelScope.launch {
            update(filtering = false)
        }
    }

    override suspend fun typesFlow(): Flow<List<SessionTypeEntity>>? {
        return repository?.sessionTypes()
    }

    override suspend fun tracksFlow(): Flow<List<SessionTrack>>? {
        return repository?.sessionTracks(SessionOnlineType.getOnlineTypes())
    }

    override suspend fun tagsFlow(): Flow<List<TagSessionEntity>>? {
        return repository?.sessionTags()
    }

    /**
     * Looks up the deeplinked session on contextIO; without a deeplink, a repository or a matching
     * session, the deeplink day stays null.
     */
    override suspend fun onInitStarted() {
        hybridDeeplink?.let { deeplink ->
            withContext(contextIO) {
                repository?.sessionByUId(deeplink.uid)
            }
        }?.let {
            dayFromDeeplink = it.start
        }
    }

    override suspend fun updateSelectedDay(time: ZonedDateTime) {
        selectedDay = time
    }

    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionSealed>>? {
        // Truncating drops the time of day, so 14:30 becomes 00:00 in the same zone; plusDays
        // keeps local midnight, so the query window is usually 86400 seconds but can be 82800 or
        // 90000 on daylight-saving change days.
        val dayStart = day.truncatedTo(ChronoUnit.DAYS)
        val nextDay = dayStart.plusDays(1)
        val repository = repository
        return if (repository == null) {
            flow {
                emit(emptyList())
            }
        } else {
            val from = dayStart.toInstant().epochSecond
            val to = nextDay.toInstant().epochSecond

            val filters = channelSelectedFilters.value
            val speaker = fromSpeaker
            val user = AppDelegate.instance.user
            // The account is the user's id paired with their account kinds, or null with no
            // signed-in user.
            val account = if (user != null) user.accountId to user.account?.kinds else null
            // On-demand sessions are left out of the day query unless the list is for a speaker.
            val excludeOnlineType = if (fromSpeaker == null) SessionOnlineType.OnDemand else null
            repository.sessionsByDay(from, to, filters, speaker, account, excludeOnlineType, null)
                ?.withScheduleActionStates()
                ?: flow {
                    emit(emptyList())
                }
        }
    }

    /**
     * The expanded set, account and color timestamp are all read before switching contexts, so the
     * rebuild sees one consistent state; an empty pre-result skips the runner entirely and
     * publishes an empty list.
     */
    override suspend fun update(items: List<FilterItemWrapper<SessionSealed>>?, filtering: Boolean, sorting: Boolean, updateColors: Boolean) {
        val expandedSessionSet = synchronized(this@SessionsListViewModel) { HashSet(expandedSessionSet) }
        val account = userAccount
        val colorLastTime = colorLastTime
        val preResult = withContext(contextDefault) {
            sourceItemsList(items, expandedSessionSet, colorLastTime, account)
        }
        val result = if (preResult.isEmpty()) emptyList() else {
            controlled.cancelPreviousThenRun {
                updateResult(preResult)
            }
        }
        _presentedItems.value = FilterablePresentedItems(result, sorting)
    }

    /**
     * A null result from loadRecommendationList leaves the previously published recommendations
     * unchanged.
     */
    internal fun prepareRecommendationList(updateColors: Boolean = false) {
        viewModelScope.launch {
            controlledRecommendationPrepare.cancelPreviousThenRun {
                loadRecommendationList(updateColors)
            }?.let {
                _presentedRecommendationItems.value = it
            }
        }
    }

    private val controlledRecommendationPrepare = ControlledRunner<List<FilterItemWrapper<SessionDbModel>>?>()

    /**
     * Applies the same speaker, account and on-demand rules as the per-day query; without a
     * repository the flow emits one empty list.
     */
    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> {
        return repository?.let {
            val speaker = fromSpeaker
            val user = AppDelegate.instance.user
            val account = if (user != null) user.accountId to user.account?.kinds else null
            it.sessionDates(
                filters,
                speaker,
                account,
                if (fromSpeaker == null) listOf(SessionOnlineType.OnDemand) else null,
                null
            )
        } ?: flow {
            emit(emptyList())
        }
    }

    override suspend fun setCheckedFiltersSuspend(checked: List<FilterModel>) {
        super.setCheckedFiltersSuspend(checked)
        // Runs after the base class applies the filters, so supplementary content is shown only
        // while no filter is checked.
        _isSupplementEnable.value = checked.isEmpty()
    }

    // Current selection if still listed, then the deeplink day, the requested day and the originating session's day.
    override suspend fun dayToSelect(list: List<ZonedDateTime>): ZonedDateTime? {
        // The current day counts only if an equal ZonedDateTime is in the list; day-string parsing
        // runs on contextDefault and the session lookup on contextIO, and the result is null when
        // every source is empty.
        return selectedDay?.let {
            if (list.contains(it)) it else null
        }?.let { return it }
            ?:
            dayFromDeeplink?.also { dayFromDeeplink = null }?.let { return it }?:
            (sessionDay?.infoOrNull?.let { value ->
            withContext(contextDefault) {
                dayToSelectParse(value)
            }
        })?.let { return it } ?: fromSession?.let { session ->
            withContext(contextIO) {
                dayToSelectSession(session)
            }
        }
    }

    /**
     * Rebuilds the list, then launches a recommendation reload that also refreshes colors.
     */
    override suspend fun updatePresentData() {
        update()
        prepareRecommendationList(true)
    }

    internal fun searchText(
        model: FilterItemWrapper<SessionSealed>,
        text: String
    ) = model.item.title?.contains(text, true) == true

    /**
     * Nothing happens when needUpdate is false; otherwise both the list and the recommendations
     * are rebuilt with colors refreshed.
     */
    override suspend fun onColorSourceUpdate(needUpdate: Boolean) {
        if(needUpdate) {
            update(updateColors = true)
            prepareRecommendationList(true)
        }
    }

    fun searchMode(inSearchMode: Boolean) {
        viewModelScope.launch {
            // Enabled only outside search mode with at least one recommendation; a null
            // recommendation list counts as zero.
            _isSupplementEnable.value = !inSearchMode &&
                    (recommendationSourceList?.size ?: 0) > 0
        }
    }

    /**
     * The fragment reference is dropped after the first create, so a later call builds a model
     * with no arguments and the fallback name "SessionsListFragment".
     */
    class Factory(fr: SessionsListFragment) : ViewModelProvider.Factory {
        private var fragment: SessionsListFragment? = fr

        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            val filter = fragment?.arguments?.getParcelableArrayList<QueryFilter>("query")
            // Removing the query argument stops a recreated fragment from applying the same
            // pre-filters again.
            fragment?.arguments?.remove("query")

            val fromSpeaker = fragment?.arguments?.getLongOptional(SessionsListFragment.TAG_ARGUMENT_SPEAKER)
            val fromSession = fragment?.arguments?.getLongOptional(SessionsListFragment.ARG_FROM_SESSION)
            // A list is embedded exactly when a speaker id was passed.
            val isEmbedded = fromSpeaker != null
            val sessionDay = fragment?.arguments?.getString(SessionsListFragment.TAG_SESSION_DAY)
            val deeplinkHybrid =
                fragment?.arguments?.getParcelable<DeepLinkHybrid>(SessionsListFragment.TAG_DEEPLINK_HYBRID)
            val fragmentName = (fragment?.let { SessionsListFragment::class.java.canonicalName }
                ?: "SessionsListFragment")
            val model = SessionsListViewModel(
                fragmentName,
                isEmbedded,
                fromSpeaker,
                fromSession,
                sessionDay,
                filter,
                deeplinkHybrid
            )
            fragment = null
            // Data loading starts as soon as the model is built, before the requested class is
            // checked.
            model.startRequestDataSession()
            if (!modelClass.isAssignableFrom(SessionsListViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            @Suppress("UNCHECKED_CAST")
            return model as T
        }
    }

    companion object {
        internal val TAG: String = SessionsListViewModel::class.java.simpleName

        /**
         * Parses a two-digit day, an abbreviated standalone month name and a four-digit year
         * separated by hyphens, accepting the month name in any letter case.
         */
        internal val dayFormatter = DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ofPattern("dd-LLL-yyyy"))
            .toFormatter()
    }
}
