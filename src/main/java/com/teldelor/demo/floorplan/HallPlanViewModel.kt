/*
 * Builds the hall-plan screen state from the repository's halls stream. Each emission is cached
 * and turned into one container per hall, holding the sectors whose stands match the checked
 * filters or the preselected exhibitor. The same emission also rebuilds the exhibitor, category
 * and country filter sections. updateCheckedFilters reruns only the container step against the
 * cached halls. The initial exhibitorId selects sectors once and is then cleared, while the start
 * position from hallId is posted only while none is set.
 */
package com.teldelor.demo.floorplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.HallDetail
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HallPlanViewModel(
    private var exhibitorId: Long?,
    private val hallId: Long?
) : ViewModel() {
    companion object {
        /**
         * Each mark owns one bit: connected is bit 0, meeting bit 1, favorited product bit 2 and
         * visited bit 3.
         */
        private const val BIT_CONNECTED: Byte = 1
        private const val BIT_HAS_MEETING: Byte = (1 shl 1).toByte()
        private const val BIT_PRODUCT_FAVORITED: Byte = (1 shl 2).toByte()
        private const val BIT_VISITED: Byte = (1 shl 3).toByte()

        internal val TAG = HallPlanViewModel::class.java.simpleName
    }

    /**
     * Last emitted halls, kept so that a filter change can recompute containers without waiting
     * for a new emission.
     */
    private var hallsList: List<HallDetail>? = null

    /**
     * Replaced only when some hall has a selected sector; otherwise the previous value stays.
     */
    var selectedHallIndex: SingleEventInfo<Int>? = null
        private set

    /**
     * Combination of the BIT_ flags; for example 5 (binary 0101) makes isInConnectionMark and
     * isProductFavoritedMark true and the other two false.
     */
    var marked: Byte = 0

    private val controlled = ControlledRunner<List<HallPlanItemContainer>>()

    /**
     * Read on every access; when it is null, init collects nothing and the category section is
     * left out.
     */
    private val repository: DbRepository? get() = AppDelegate.instance.dbRepository

    var filtersList: List<FilterModel> = listOf()
        private set

    private var checkedFilters: List<FilterModel> = listOf()

    private val _hallsItems = MutableLiveData<List<HallPlanItemContainer>>()
    val hallsItems = _hallsItems as LiveData<List<HallPlanItemContainer>>
    /**
     * Stays 0 until the first container list is published.
     */
    val hallsCount get() = hallsItems.value?.size ?: 0
    private val _startHallPosition = MutableLiveData<SingleEventInfo<Int>>()
    val startHallPosition = _startHallPosition as LiveData<SingleEventInfo<Int>>

    val isHasMeetingMark get() = (marked.toInt() and BIT_HAS_MEETING.toInt()) > 0
    val isInConnectionMark get() = (marked.toInt() and BIT_CONNECTED.toInt()) > 0
    val isVisitedMark get() = (marked.toInt() and BIT_VISITED.toInt()) > 0
    val isProductFavoritedMark get() = (marked.toInt() and BIT_PRODUCT_FAVORITED.toInt()) > 0

    init {
        viewModelScope.launch {
            // Order matters in this block: the containers must be published before the start
            // position is searched in _hallsItems.
            repository?.hallsInfo()
                ?.flowOn(Dispatchers.IO)
                ?.onEach { list ->
                    val exhibitors = prepareHallsExhibitors(list)
                    updateHallsContainer(list)
                    filtersList = prepareFilters(exhibitors)

                    // Only the first successful lookup is posted; if hallId is not in this
                    // emission, the next emission tries again.
                    if (_startHallPosition.value == null) {
                        val pos = _hallsItems.value?.indexOfFirst { it.hall.hall.id == hallId } ?: -1
                        if (pos > -1) {
                            _startHallPosition.postValue(SingleEventInfo(pos))
                        }
                    }
                }
                ?.launchIn(this)
        }
    }

    fun currentHallTitle(pos: Int): String {
        // Gives "" for an out-of-range position or before any halls are loaded.
        return _hallsItems.value?.getOrNull(pos)?.hall?.hall?.title ?: ""
    }

    /**
     * Checked state is restored from checkedFilters: exhibitors match by id and countries by
     * title, because country ids are only list indices.
     */
    private suspend fun prepareFilters(exhibitors: List<ExhibitorEntity>): List<FilterModel> {

        val filters = mutableListOf<FilterModel>()
        var index: Int
        index = 0
        val countries = HashSet<String>()
        // Sorting is case-insensitive, and positions 0, 1, 2… follow that order. The map also
        // fills countries as a side effect, so it must run before the country section is built.
        val exhibitorsFilters = exhibitors
            .sortedBy { it.title?.lowercase(Locale.getDefault()) }
            .map { e ->
                e.country?.let { countries.add(it) }
                FilterModel(
                    id = e.id,
                    title = e.title,
                    groupType = FilterModel.FilterType.Exhibitor,
                    itemType = FilterModel.FilterItemType.Checkable,
                    itemLevel = 0,
                    position = index++,
                    groupId = 0,
                    isChecked = checkedFilters.any { f -> f.groupType == FilterModel.FilterType.Exhibitor && f.id == e.id }
                )
            }
        // Section groupIds are 0 for exhibitors, 1 for categories and 2 for countries; the
        // category section is the only optional one.
        filters += FilterModel(
            titleStringResId = R.string.by_exhibitor,
            groupType = FilterModel.FilterType.Exhibitor,
            itemType = FilterModel.FilterItemType.SectionTitle,
            items = exhibitorsFilters,
            groupId = 0
        )

        val categories = withContext(Dispatchers.IO) { repository?.productCategories(false, null) }
        (if (categories?.isNotEmpty() == true) {
            // When the tree has a single root, its children are promoted one level and listed
            // without that root.
            CategoryTree.prepareTree(categories)
        } else null)?.let { categoriesTree ->
            (CategoryTree.prepareCategories(categoriesTree, filterType = FilterModel.FilterType.Category, group = 0))
                ?.let {
                    (if (it.size == 1) CategoryTree.decrementLevel(it.first().items) else it)?.let { items -> // single parent
                        FilterModel(
                            titleStringResId = R.string.by_category,
                            groupType = FilterModel.FilterType.Category,
                            itemType = FilterModel.FilterItemType.SectionTitle,
                            items = items,
                            groupId = 1
                        )
                    }
                }
                ?.let { filters += it }
        }

        // Resets the counter so that country ids and positions start again at 0.
        index = 0
        filters += FilterModel(
            titleStringResId = R.string.by_countries,
            groupType = FilterModel.FilterType.Country,
            itemType = FilterModel.FilterItemType.SectionTitle,
            items = countries.sorted().map { c ->
                FilterModel(
                    id = index.toLong() /* use index as Id */,
                    title = c,
                    groupType = FilterModel.FilterType.Country,
                    itemType = FilterModel.FilterItemType.Checkable,
                    itemLevel = 0,
                    position = index++,
                    groupId = 2,
                    isChecked = checkedFilters.any { f -> f.groupType == FilterModel.FilterType.Country && f.title == c }
                )
            },
            groupId = 2
        )

        return filters
    }

    /**
     * The HashSet removes exhibitors that appear on several stands, by the entity's own equality.
     */
    private suspend fun prepareHallsExhibitors(halls: List<HallDetail>) = withContext(Dispatchers.Default) {
        val exhibitors = hashSetOf<ExhibitorEntity>()
        halls.forEach { hall ->
            hall.sectors.forEach { sector ->
                exhibitors.addAll(sector.stands.mapNotNull { it.exhibitor })
            }
        }

        exhibitors.toList()
    }

    /**
     * With no argument, it reuses the cached hallsList; this is how filter changes trigger a
     * recompute.
     */
    private suspend fun updateHallsContainer(hallsList: List<HallDetail>? = null) {
        if (hallsList != null) {
            this.hallsList = hallsList
        }
        val list = hallsList ?: this.hallsList
        val items = try {
            controlled.cancelPreviousThenRun {
            // Snapshot of the filters taken before switching threads, so one run filters against a
            // single list even if updateCheckedFilters replaces it meanwhile.
            val _filters = checkedFilters
            withContext(Dispatchers.Default) {
                // With no halls cached yet, the run yields an empty list through the ?: below.
                if (list == null) null
                else {
                    list
                        .sortedBy { it.hall.title }
                        .map { hall ->
                            val selectedSectorIds = hashSetOf<Long>()
                            // A sector is selected when any of its stands matches a checked filter
                            // or belongs to the preselected exhibitor.
                            hall.sectors.forEach { sector ->
                                sector.stands.forEach stands@{ stand ->
                                    if (_filters.any { filter ->
                                            when (filter.groupType) {
                                                FilterModel.FilterType.Exhibitor -> stand.exhibitor?.id == filter.id
                                                // Null stand categories count as no match.
                                                FilterModel.FilterType.Category -> stand.categories?.any { category -> category.id == filter.id } == true
                                                FilterModel.FilterType.Country -> stand.exhibitor?.country == filter.title
                                                else -> false
                                            }
                                        } || exhibitorId?.let { eId -> stand.exhibitor?.id == eId } == true) {
                                        selectedSectorIds.add(sector.sector.id)
                                        // The lambda carries its own label, so this returns from
                                        // the enclosing sectors lambda and skips the rest of this
                                        // sector's stands.
                                        return@forEach // take first valid;
                                    }
                                }
                            }

                            HallPlanItemContainer(hall, hall.toJSData(), selectedSectorIds.toList())
                        }
                }
            } ?: listOf()
            }
        } catch (e: CancellationException) {
            // A newer run replaced this one and publishes its own result.
            coroutineContext.ensureActive()
            return
        }

        // Finds the index of the first hall with a selected sector. For sizes [0,0,2,1], takeWhile
        // counts 2, so the index is 2. If no hall matches, or there are no halls, the count equals
        // the size and -1 results.
        withContext(Dispatchers.Default) {
            items
                .takeWhile { it.selectedSectors.isEmpty() }
                .size
                .let {
                    if (it == items.size) -1
                    else it
                }
        }.let {
            if (it >= 0) {
                selectedHallIndex = SingleEventInfo(it)
            }
        }

        // Set synchronously because this resumes on viewModelScope's main dispatcher after
        // withContext.
        this@HallPlanViewModel._hallsItems.value = items
        // Cleared after the first completed run, so later runs select sectors from checkedFilters
        // alone.
        exhibitorId = null
    }

    /**
     * filtersList is not rebuilt here; its isChecked flags follow checkedFilters only on the next
     * repository emission.
     */
    fun updateCheckedFilters(list: List<FilterModel>) {
        checkedFilters = list

        viewModelScope.launch {
            updateHallsContainer()
        }
    }

    class ViewModelFactory(
        private val activity: HallPlanActivity?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A null activity, or a missing extra, leaves the id null, so no exhibitor or start
            // hall is preselected.
            val exhibitorId = activity?.intent?.getLongOptional(HallPlanActivity.EXHIBITOR_ID)
            val hallId = activity?.intent?.getLongOptional(HallPlanActivity.HALL_ID)
            return if (modelClass.isAssignableFrom(HallPlanViewModel::class.java)) {
                HallPlanViewModel(exhibitorId, hallId) as T
            } else {
                // Any ViewModel class other than HallPlanViewModel is rejected.
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

}
