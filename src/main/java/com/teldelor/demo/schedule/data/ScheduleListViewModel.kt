/*
 * update rebuilds sourceItems on contextDefault only when new items or a colour change arrive,
 * then publishes the result with its calendar tracks through presentedItems. The search text is
 * pushed in from the sliding model, and a day change is narrowed to this tab's nearest day. The
 * factory fetches the sliding model from the parent fragment, builds the tab model and starts its
 * data session before returning it.
 */
package com.teldelor.demo.schedule.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.schedule.ScheduleFragmentInterface
import com.teldelor.demo.session.list.SessionsViewModel
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One tab of the schedule: the items of the selected day, searched with the pager's search text
 * and ordered by search rank, start and title. The day and the search text are shared with the
 * other tabs through [slidingViewModel]; each tab shows its own nearest day.
 */
abstract class ScheduleListViewModel(val slidingViewModel: ScheduleSlidingViewModel?) : SessionsViewModel(null) {

    private val _presentedItems = MutableLiveData<ScheduleItemsContainer<SessionSealed>>()
    val presentedItems: LiveData<ScheduleItemsContainer<SessionSealed>> get() = _presentedItems

    internal val sortingSelectorAscending: Comparator<FilterItemWrapper<SessionSealed>> =
        ScheduleListViewModelSpecialThenByTitle(ScheduleListViewModelSpecialThenBy(ScheduleListViewModelSpecialCompareBy()))

    init {
        // Both observers run in viewModelScope, so they stop when the view model is cleared;
        // without a sliding model no search text is observed.
        observeSelectedDay(viewModelScope)
        slidingViewModel?.searchText?.asFlow()?.onEach { updateSearchText(it) }?.launchIn(viewModelScope)
    }

    /** Columns of the calendar view: the categories of the shown items, in their order. */
    open suspend fun tracks(list: List<FilterItemWrapper<SessionSealed>>): List<SessionCategoryEntity>? = withContext(contextDefault) {
        // Categories are deduplicated and ordered by order, then title; items without a category
        // add no column, and an empty list gives an empty list rather than null.
        list.mapNotNull { it.item.category }.distinct().sortedWith(compareBy({ it.order }, { it.title }))
    }

    /**
     * Case-insensitive title match; a null title never matches.
     */
    internal fun searchText(model: FilterItemWrapper<SessionSealed>, text: String) = model.item.title?.contains(text, true) == true

    override suspend fun update(items: List<FilterItemWrapper<SessionSealed>>?, filtering: Boolean, sorting: Boolean, updateColors: Boolean) {
        // The source list is rebuilt only for new items or a colour change; otherwise updateResult
        // reruns on the kept sourceItems.
        if (items != null || updateColors) {
            val colorTime = colorLastTime
            val user = userAccount
            sourceItems = withContext(contextDefault) { buildSourceList(items, colorTime, user) }
        }
        val result = updateResult()
        _presentedItems.value = ScheduleItemsContainer(result, updateTracks(result))
    }

    override fun onSearchUpdate() {
        viewModelScope.launch { runSearchUpdate() }
    }

    /**
     * Keeps this tab's day while the new day list still contains it; otherwise it takes the
     * pager's day, which is null without a pager.
     */
    override suspend fun dayToSelect(list: List<ZonedDateTime>): ZonedDateTime? =
        selectedDay?.takeIf { list.contains(it) } ?: slidingViewModel?.selectedDay?.value

    override suspend fun updateSelectedDay(day: ZonedDateTime) {
        selectedDay = withContext(contextDefault) { nearestDayOf(day) }
    }

    override suspend fun updatePresentData() {
        update()
    }

    override suspend fun onColorSourceUpdate(needUpdate: Boolean) {
        if (needUpdate) update(updateColors = true)
    }

    /** Builds a tab's view model with the pager's shared model (null outside the schedule pager). */
    abstract class ViewModelFactory<T : SessionSealed>(fragment: Fragment) : ViewModelProvider.Factory {
        private var fragment: Fragment? = fragment

        abstract fun initViewModel(parentViewModel: ScheduleSlidingViewModel?): ScheduleListViewModel

        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            // Without a parent implementing ScheduleFragmentInterface, the tab gets a null sliding
            // model and runs on its own.
            val parent = (fragment?.parentFragment as? ScheduleFragmentInterface)?.commonViewModel()
            // The fragment is cleared after the first create, so the factory holds no fragment and
            // any later create gets a null parent model.
            fragment = null
            val model = initViewModel(parent)
            // The type is checked before the data session starts, so a mismatched request throws
            // without starting it.
            if (!modelClass.isAssignableFrom(model.javaClass)) throw IllegalArgumentException("ViewModel Not Found")
            model.startRequestDataSession()
            @Suppress("UNCHECKED_CAST")
            return model as VM
        }
    }
}
