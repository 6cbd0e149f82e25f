/*
 * Abstract base view model that holds a source list of wrapped items, narrows it by checked filter
 * groups and a search text, sorts it and publishes it through a StateFlow, and also keeps a
 * separate recommendation list. startRequestData subscribes to app-wide color, account and config
 * flows. Each non-null config restarts itemsListFlowHandler, which collects the subclass item flow
 * and passes every emission to handleItemsList. Every change to filters, search text, sort order
 * or expansion ends in prepareData, which runs filtering, then search, then postFiltering, then
 * sorting, then embedded truncation. Subclasses supply the item flow, the filter tree, filter
 * matching, text matching and both comparators.
 */
package com.teldelor.demo.filterable

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.objectScopeName

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * listFragmentClass tags the item count published by onListReady. isEmbeddedView makes the list
 * collapsible to its first items. A non-empty preFiltersList makes startRequestData mark the list
 * as filtered.
 */
abstract class FilterableViewModel<T : FavoriteInterface>(
    private val listFragmentClass: String,
    val isEmbeddedView: Boolean = false,
    internal var preFiltersList: List<QueryFilter>? = null,
) : ViewModel() {

    companion object {
        private const val TAG = "FilterableViewModel"
        /**
         * Number of items a collapsed embedded view shows. enableExpand becomes true only when the
         * sorted list is longer than this.
         */
        const val initialEmbeddedItemsCount: Int = 3
    }

    /**
     * Attached to both contexts below. It only logs the throwable with thisTag and does not change
     * the result of the work.
     */
    protected val errorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "$thisTag: ${throwable.message}", throwable)
    }
    internal val contextDefault: CoroutineContext = Dispatchers.Default + errorHandler
    val contextIO: CoroutineContext = Dispatchers.IO + errorHandler

    /**
     * Full unfiltered list. When colors or the account change, prepareData replaces it with copies
     * from copyItemsWithUser, so later runs start from the refreshed items.
     */
    var sourceItems: List<FilterItemWrapper<T>> = emptyList()
        internal set
    /**
     * Output of doFilter. It is kept so that a search-only or sort-only rerun (filtering = false)
     * reuses it instead of filtering again.
     */
    private var preFilteredItems: List<FilterItemWrapper<T>> = emptyList()
    // Filtered and sorted items
    private var filteredItems: List<FilterItemWrapper<T>> = emptyList()
    /**
     * Starts with a null list, which tells observers nothing has been prepared yet. prepareData
     * publishes an empty list, not null, when the source is empty.
     */
    private val _presentedItems = MutableStateFlow(FilterablePresentedItems<T>(null, false))
    val presentedItems: StateFlow<FilterablePresentedItems<T>> = _presentedItems.asStateFlow()
    private val _presentedRecommendationItems = MutableLiveData<List<FilterItemWrapper<T>>>()
    val presentedRecommendationItems: LiveData<List<FilterItemWrapper<T>>> =
        _presentedRecommendationItems
    protected val _showAdditionalButton = MutableStateFlow(false)
    val showAdditionalButton: StateFlow<Boolean> = _showAdditionalButton.asStateFlow()
    internal val _filterList = MutableLiveData<List<FilterModel>>()
    val filterList: LiveData<List<FilterModel>> = _filterList
    internal var recommendationSourceList: List<FilterItemWrapper<T>>? = null
    /**
     * Maps group id to the checked filters of that group, in insertion order. setCheckedFilters
     * replaces it wholesale, and prepareData passes a copy of it to doFilter.
     */
    internal open val checkedFilterList: LinkedHashMap<Int, Set<FilterModel>> = LinkedHashMap()
    var searchText: String? = null
    /**
     * Last non-empty search text. It survives clearing the search so that sendSearchAnalytics can
     * report it once.
     */
    private var searchTextCache: String? = null
    private val _sortAscending = MutableStateFlow(true)
    val sortAscending: StateFlow<Boolean> = _sortAscending.asStateFlow()
    private val _progressData = MutableLiveData<Boolean>(false)
    private val controlled = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledDataRequests = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledFiltering = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledAfterFiltering = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledSearching = ControlledRunner<List<FilterItemWrapper<T>>>()

    private var progress = false

    /**
     * Starts from the current user's account and is re-read on every userAccountState emission in
     * startRequestData.
     */
    internal var userAccount: UserAccount? = AppDelegate.instance.user?.account
    /**
     * The count stays null until onListReady publishes a size for this fragment class.
     */
    private val _itemsCount = MutableStateFlow<Pair<String, Int?>>(Pair(listFragmentClass, null))
    val itemsCount: StateFlow<Pair<String, Int?>> = _itemsCount.asStateFlow()
    internal var listReady = false
    internal var listReadyRecommendation = false
    var isFilteredList = false
        internal set
    /**
     * Non-embedded views always read true. The setter stores the value and then reruns
     * prepareData, so the truncation to initialEmbeddedItemsCount is applied or lifted.
     */
    var isExpanded: Boolean = !isEmbeddedView
        get() = if (this.isEmbeddedView) field else true
        set(value) {
            field = value
            viewModelScope.launch {
                prepareData()
            }
        }
    var supplementWrapHeight = 0
    var enableExpand = false
        internal set
    /**
     * Latest non-null time from colorTimeSignature, passed to copyItemsWithUser for both lists.
     */
    internal var colorLastTime: Long = 0L
    var enableSearch = true
    internal var getItemsListJob: Job? = null
    private var userAccountJob: Job? = null
    var enableTopButtons = true

    internal val controlledTransformList: ControlledRunner<List<FilterItemWrapper<T>>> =
        ControlledRunner()
    internal val controlledRecommendationTransformList: ControlledRunner<List<FilterItemWrapper<T>>> =
        ControlledRunner()
    /**
     * Starts true only for non-embedded views. setCheckedFilters then enables it only while no
     * filter is checked, and searchMode only while not searching and recommendations exist.
     */
    private val _isSupplementEnable = MutableStateFlow(!isEmbeddedView)
    val isSupplementEnable: StateFlow<Boolean> = _isSupplementEnable.asStateFlow()

    internal val thisTag: String = objectScopeName
    val isEmptyItemsList: Boolean
        get() = this.sourceItems.isEmpty()
    open val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository
    val progressData: LiveData<Boolean>
        get() = _progressData

    init {
        Log.d(TAG, "${objectScopeName}: init")
    }

    private val attachedAction: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val controlledRecommendationPrepare =
        ControlledRunner<List<FilterItemWrapper<T>>>()

    fun getIsFilteredList(): Boolean = isFilteredList

    /**
     * Walks the whole _filterList tree on the default dispatcher and sets isChecked on every node,
     * using equality with the given list. It then groups the checked nodes by groupId; for
     * example, A and B in group 1 and C in group 2 give {1: {A, B}, 2: {C}}. Entries of checked
     * that are not in the tree are dropped.
     */
    open fun setCheckedFilters(checked: List<FilterModel>) {
        viewModelScope.launch {
            this@FilterableViewModel._isSupplementEnable.value = checked.isEmpty()
            val mapAssigned = withContext(this@FilterableViewModel.contextDefault) {
                val selected = HashSet<FilterModel>()
                markCheckedItems(selected, _filterList.value.orEmpty(), checked)
                val result = LinkedHashMap<Int, HashSet<FilterModel>>()
                selected.forEach { result.getOrPut(it.groupId) { HashSet() }.add(it) }

                result
            }
            // The map is cleared before putAll, so groups with no remaining checks disappear
            // instead of keeping stale selections.
            this@FilterableViewModel.checkedFilterList.clear()
            this@FilterableViewModel.checkedFilterList.putAll(mapAssigned)
            this@FilterableViewModel.prepareData()
        }
    }

    /**
     * Indexes the presented list, which may be truncated or filtered. It returns null before the
     * first publish or when the position is out of range.
     */
    fun itemOnPosition(position: Int): T? {
        return presentedItems.value.list?.getOrNull(position)?.item
    }

    override fun onCleared() {
        super.onCleared()
        getItemsListJob?.cancel()
        userAccountJob?.cancel()
    }

    /**
     * Each call overwrites getItemsListJob, and startRequestData cancels the previous job before
     * calling this. The collection is launched as a child of that job, so cancelling the job stops
     * it. One BooleanRef is shared across all emissions of this collection.
     */
    internal fun itemsListFlowHandler(config: Config) {
        Log.d(TAG, "itemsListFlowHandler# config: $config")
        getItemsListJob = viewModelScope.launch {
            val isRequestedData = Ref.BooleanRef()
            getItemsListFlow(config)
                .onEach { items -> handleItemsList(items, isRequestedData, config, this) }
                .launchIn(this)
        }
    }

    /**
     * Publishes the size paired with listFragmentClass so observers can tell which list reported
     * it.
     */
    open fun onListReady(size: Int) {
        viewModelScope.launch {
            _itemsCount.value = Pair(listFragmentClass, size)
        }
    }

    abstract val analyticObjectType: AnalyticObjectType?

    internal fun prepareRecommendationList(updateColors: Boolean = false) {
        viewModelScope.launch {
            controlledRecommendationPrepare.cancelPreviousThenRun {
                val source = recommendationSourceList.orEmpty()
                if (updateColors) copyItemsWithUser(source, AppDelegate.instance.user, colorLastTime)
                else source
            }?.let {
                _presentedRecommendationItems.value = it
            }
        }
    }

    /**
     * prepareData only launches work, so the flipped value is passed explicitly rather than read
     * from _sortAscending. filtering = false reuses preFilteredItems, and sorting = true marks the
     * published update as sort-driven.
     */
    fun onSorting() {
        viewModelScope.launch {
            val value = !_sortAscending.value
            prepareData(false, true, sortAscending = value)
            _sortAscending.value = value
        }
    }

    /**
     * Keeps the items for which the subclass searchText returns true, on the default dispatcher.
     */
    private suspend fun search(
        searchText: String,
        items: List<FilterItemWrapper<T>>
    ): List<FilterItemWrapper<T>> {
        return withContext(contextDefault) {
            items.filter { wrap -> searchText(wrap, searchText) }
        }
    }

    abstract fun searchText(model: FilterItemWrapper<T>, searchInput: String): Boolean

    abstract fun sortingSelectorAscending(): Comparator<FilterItemWrapper<T>>

    abstract fun sortingSelectorDescending(): Comparator<FilterItemWrapper<T>>

    /**
     * Picks the comparator by direction. sortedWith returns a new list and keeps equal items in
     * their original order.
     */
    internal suspend fun sort(ascending: Boolean, filtered: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> {
        return withContext(contextDefault) {
            filtered.sortedWith(
                if (ascending) sortingSelectorAscending() else sortingSelectorDescending()
            )
        }
    }

    /**
     * Does nothing when the text is unchanged, including null to null. Only non-empty text updates
     * the analytics cache. An empty string still reruns prepareData, which treats it as no search,
     * and filtering = false reuses preFilteredItems.
     */
    fun updateSearchText(text: String? = null) {
        if (text == searchText) return

        if (!text.isNullOrEmpty()) searchTextCache = text
        searchText = text

        viewModelScope.launch {
            prepareData(false, false, sortAscending.value)
        }
    }

    fun searchMode(inSearchMode: Boolean) {
        viewModelScope.launch {
            _isSupplementEnable.value = !inSearchMode && (recommendationSourceList?.size ?: 0) > 0
        }
    }

    /**
     * Sends the cached text once and then clears it, so repeated calls send nothing until a new
     * non-empty search is typed.
     */
    fun sendSearchAnalytics() {
        if (!searchTextCache.isNullOrEmpty()) {
            AppDelegate.instance.sendAnalytics(
                AnalyticSourceData(AnalyticAction.Search, this.analyticObjectType, searchTextCache!!)
            )
            searchTextCache = null
        }
    }

    protected abstract suspend fun getItemsListFlow(config: Config): Flow<List<T>>

    open suspend fun getRecommendationsListFlow(config: Config): Flow<List<T>>? = null

    /**
     * Returns null when the subclass has no recommendations. Otherwise it returns a flow in which
     * each emission also runs runRecommendationLoop; nothing happens until the caller collects it.
     */
    internal open suspend fun startRecommendations(config: Config): Flow<List<T>>? {
        return getRecommendationsListFlow(config)
            ?.onEach { runRecommendationLoop(it) }
    }

    internal abstract suspend fun prepareFiltersList(items: List<T>): List<FilterModel>

    /**
     * Recursive, depth-first over the filter tree. Every node is set, so nodes absent from
     * assignedFilters are unchecked as well as present ones checked.
     */
    private fun markCheckedItems(
        checkedFilters: HashSet<FilterModel>,
        filters: List<FilterModel>,
        assignedFilters: List<FilterModel>
    ) {
        for (filter in filters) {
            filter.isChecked = assignedFilters.contains(filter)
            if (filter.isChecked) checkedFilters.add(filter)

            filter.items?.let { markCheckedItems(checkedFilters, it, assignedFilters) }
        }
    }

    /**
     * For each non-section-title node, finds the first QueryFilter that matches it, removes it so
     * it can check no other node, marks the node checked and records it under its groupId. Section
     * titles are never matched, but their children are still visited.
     */
    internal fun handlePrefilters(
        filters: List<FilterModel>,
        sourceFilters: MutableList<QueryFilter>,
        map: HashMap<Int, HashSet<FilterModel>>
    ) {
        filters.forEach { filter ->
            Log.d(TAG, "${objectScopeName}: filter: ${filter.groupType}, ${filter.id}, ${filter.filterId}")
            if (filter.itemType != FilterModel.FilterItemType.SectionTitle) {
                Log.d(TAG, "${objectScopeName}: pre filters size: ${sourceFilters.size}")
                sourceFilters.firstOrNull { sourceFilter ->
                    when (sourceFilter) {
                        is QueryFilter.ExhibitorCategory ->
                            filter.groupType == FilterModel.FilterType.ExhibitorCategory &&
                                    sourceFilter.value == filter.id

                        is QueryFilter.Hall ->
                            filter.groupType == FilterModel.FilterType.Hall &&
                                    sourceFilter.value == filter.id

                        // The IsNew query filter only matches the IsNew-group node whose id is 1.
                        QueryFilter.IsNew ->
                            filter.groupType == FilterModel.FilterType.IsNew && filter.id == 1L

                        is QueryFilter.ParticipantCategory ->
                            filter.groupType == FilterModel.FilterType.Category &&
                                    sourceFilter.value == filter.id

                        is QueryFilter.Tag ->
                            filter.groupType == FilterModel.FilterType.ExhibitorTag &&
                                    sourceFilter.value == filter.id

                        is QueryFilter.Country ->
                            filter.groupType == FilterModel.FilterType.Country &&
                                    sourceFilter.value == filter.id

                        is QueryFilter.Custom -> {
                            // isInterest is tri-state: true matches interest categories, false
                            // activity categories, and null product categories. Each case also
                            // requires filterId to equal the query id and the query value to equal
                            // the node id.
                            when(sourceFilter.isInterest){
                                true -> {
                                    filter.groupType == FilterModel.FilterType.InterestCategory &&
                                            filter.filterId == sourceFilter.id &&
                                            sourceFilter.value == filter.id
                                }
                                false -> {
                                    filter.groupType == FilterModel.FilterType.ActivityCategory &&
                                            filter.filterId == sourceFilter.id &&
                                            sourceFilter.value == filter.id
                                }
                                else -> {
                                    filter.groupType == FilterModel.FilterType.ProductCategory &&
                                            filter.filterId == sourceFilter.id &&
                                            sourceFilter.value == filter.id
                                }
                            }

                        }

                        is QueryFilter.Profile ->
                            filter.groupType is FilterModel.FilterType.Field &&
                                    sourceFilter.run {
                                        Log.d(
                                            TAG,
                                            "key: $key, value:$value, filter: ${filter.value}"
                                        )
                                        // The key must equal the node's fieldName. For Checkbox
                                        // fields, any query value checks the node whose value is
                                        // "1". For other field types, the values must be equal.
                                        key == filter.fieldName
                                                && (((filter.groupType as FilterModel.FilterType.Field).fieldType == ProfileFieldType.Checkbox && filter.value == "1")
                                                || ((filter.groupType as FilterModel.FilterType.Field).fieldType != ProfileFieldType.Checkbox && value == filter.value))

                                    }

                        is QueryFilter.SessionType ->
                            filter.groupType == FilterModel.FilterType.SessionType &&
                                    sourceFilter.value == filter.id

                        else -> false
                    }
                }?.let {
                    // Removal happens after firstOrNull has finished, and it consumes the query
                    // filter for the rest of the walk.
                    sourceFilters.remove(it)
                    filter.isChecked = true

                    Log.d(TAG, "${objectScopeName}: filter checked")

                    map.getOrPut(filter.groupId) { HashSet() }
                        .add(filter)
                }
            }

            // Leaves have no items, so the return skips recursion for them.
            handlePrefilters(filter.items ?: return@forEach, sourceFilters, map)
        }
    }

    /**
     * The three collectors are children of one coroutine. A color emission with a null time keeps
     * the old colorLastTime but still refreshes colors. An account emission re-reads the account
     * and refreshes items. Each non-null config cancels the previous item collection and starts a
     * new one.
     */
    open fun startRequestData() {
        isFilteredList= !preFiltersList.isNullOrEmpty()
        viewModelScope.launch {
            EspressoIdlingResource.increment()

            val app = AppDelegate.instance
            app.colorTimeSignature
                .onEach { time ->
                    time?.let { colorLastTime = it }
                    prepareData(updateColors = true)
                }
                .launchIn(this)
            app.userAccountState
                .onEach {
                    userAccount = AppDelegate.instance.user?.account
                    prepareData(updateUserAccountId = true)
                }
                .launchIn(this)
            app.configLiveData
                .onEach { config ->
                    if (config != null) {
                        getItemsListJob?.cancel()
                        itemsListFlowHandler(config)
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Observers see progress only when enableTopButtons is set. postValue allows calls from any
     * thread.
     */
    private fun setProgress(value: Boolean) {
        progress = value
        _progressData.postValue(enableTopButtons && value)
    }

    /**
     * Hook for a final pass over the filtered list. Null means the list is used unchanged.
     */
    internal open suspend fun postFiltering(source: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>>? = null

    /**
     * Combines groups with AND and filters within a group with OR, on the default dispatcher.
     * Example: group 1 has A (matches x, y) and B (matches z), which leaves [x, y, z] in source
     * order. Group 2 has C, applied to that narrowed list, matching only y, which leaves [y].
     * Empty groups are skipped, and an empty map returns the list unchanged.
     */
    internal open suspend fun doFilter(
        filters: Map<Int, Set<FilterModel>>,
        list: List<FilterItemWrapper<T>>
    ): List<FilterItemWrapper<T>> {
        return withContext(contextDefault) {
            var result = list
            filters.values.forEach { group ->
                if (group.isEmpty()) return@forEach
                // items matching any filter of the group
                val matched = HashSet<FilterItemWrapper<T>>()
                group.forEach { matched.addAll(applyFilterModel(it, result).orEmpty()) }
                result = result.filter { it in matched }
            }
            result
        }
    }

    /**
     * Recursive, and it matches by id only, so a node is checked if any assigned filter shares its
     * id, whatever its group.
     */
    private fun updateFiltersItems(filters: List<FilterModel>?, assignedFilters: Set<FilterModel>) {
        filters?.forEach { item ->
            item.isChecked = assignedFilters.any { it.id == item.id }

            updateFiltersItems(item.items, assignedFilters)
        }
    }

    /**
     * A null result counts as no matches in doFilter.
     */
    abstract fun applyFilterModel(
        model: FilterModel,
        items: List<FilterItemWrapper<T>>
    ): List<FilterItemWrapper<T>>?

    internal fun prepareData(
        filtering: Boolean = true,
        sorting: Boolean = false,
        sortAscending: Boolean = _sortAscending.value,
        updateColors: Boolean = false,
        updateUserAccountId: Boolean = false
    ) {
        // Filtering runs when filtering is set or when items were just recopied. Search uses the
        // current searchText. sortAscending picks the direction. The result is truncated when the
        // view is collapsed. updateColors and updateUserAccountId first rebuild sourceItems.
        viewModelScope.launch {
            var result: List<FilterItemWrapper<T>>? = null

            val source = sourceItems
            // An empty source publishes an empty list and skips all runners.
            if (source.isEmpty()) {
                synchronized(this@FilterableViewModel) {
                    filteredItems = emptyList()
                    result = filteredItems
                }
            } else {
                // The copies are written back to sourceItems, so later runs start from the
                // refreshed colors and account.
                if (updateColors || updateUserAccountId) {
                    val colorTime = colorLastTime
                    val user: User? = AppDelegate.instance.user
                    sourceItems = withContext(Dispatchers.Default) {
                        copyItemsWithUser(source, user, colorTime)
                    }
                }

                // Filtering is forced after a recopy because preFilteredItems still holds the old
                // copies. A null search result falls back to the unsearched list. A null result
                // from this runner leaves filteredItems at its previous value.
                controlledFiltering.cancelPreviousThenRun {
                    if (filtering || updateColors || updateUserAccountId) {
                        preFilteredItems = doFilter(LinkedHashMap(checkedFilterList), sourceItems)
                    }
                    val text = searchText
                    if (text.isNullOrEmpty()) preFilteredItems
                    else controlledSearching.cancelPreviousThenRun {
                        search(text, preFilteredItems)
                    } ?: preFilteredItems
                }?.let {
                    filteredItems = it
                }

                val filtered = filteredItems
                // A null result here is sorted as an empty list below.
                val postFiltered = controlledAfterFiltering.cancelPreviousThenRun {
                    postFiltering(filtered) ?: filtered
                }

                // enableExpand is computed from the full sorted size before truncation. For
                // example, 5 items in a collapsed embedded view show 3, and enableExpand becomes
                // true.
                result = controlled.cancelPreviousThenRun {
                    val sorted = sort(sortAscending, postFiltered.orEmpty())
                    enableExpand = sorted.size > initialEmbeddedItemsCount
                    if (isExpanded) sorted else sorted.take(initialEmbeddedItemsCount)
                }
            }
            // Carries the sorting flag so observers can tell sort-driven updates apart. A null
            // result from the sorting runner publishes a null list.
            _presentedItems.value = FilterablePresentedItems(result, sorting)
        }
    }
}
