/*
 * Builds and refreshes the session-track filter tree shown in a filter screen. prepareFiltersList
 * sorts the tracks and wraps them as checkable items under one section-title group.
 * markCheckedItems and updateFiltersItems then walk that tree recursively, setting isChecked on
 * every node and its nested items. The Default and IO coroutine contexts each carry a handler that
 * logs uncaught exceptions under TAG.
 */
package com.teldelor.demo.session.list

import android.util.Log
import androidx.lifecycle.ViewModel
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

class FiltersHolderViewModel : ViewModel() {
    companion object {
        internal val TAG = FiltersHolderViewModel::class.java.simpleName
    }

    /**
     * Logs the failing context and exception under TAG and does not rethrow, so an uncaught
     * coroutine error is only logged.
     */
    private val errorHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(TAG, "coroutine: $context", exception)
        }
    }
    private val contextDefault = Dispatchers.Default + errorHandler
    private val contextIO = Dispatchers.IO + errorHandler
    private val repository: DbRepository? get() = AppDelegate.getInstance().dbRepository

    /**
     * Sorts by order first and uses title only to break ties; for example, orders 2, 1, 1 with
     * titles A, Z, B come out as B, Z, A.
     */
    private val trackComparator: Comparator<SessionTrack> = compareBy<SessionTrack> { it.order }.thenBy { it.title }

    /**
     * Tests membership with contains, so it relies on FilterModel equality, and it also resets
     * unmatched items to false. Every checked node, nested or not, is added to hashSet.
     */
    private fun markCheckedItems(hashSet: HashSet<FilterModel>, filters: List<FilterModel>, checkedFilters: List<FilterModel>) {
        filters.forEach {
            it.isChecked = checkedFilters.contains(it)
            if (it.isChecked) {
                hashSet.add(it)
            }
            if (it.items != null) {
                markCheckedItems(hashSet, it.items!!, checkedFilters)
            }
        }
    }

    private fun prepareFiltersList(tracks: List<SessionTrack>): List<FilterModel> {
        // position is the index after sorting, so positions run 0 to n-1 in display order. An
        // empty track list gives one group with no items.
        val filters: MutableList<FilterModel> = tracks.sortedWith(trackComparator).mapIndexed { index, track ->
            FilterModel(
                track.id,
                track.title.orEmpty(),
                FilterModel.FilterType.SessionTrack,
                itemType = FilterModel.FilterItemType.Checkable,
                position = index
            )
        }.toMutableList()

        val filtersGroup: MutableList<FilterModel> = mutableListOf()
        filtersGroup.add(
            FilterModel(
                groupType = FilterModel.FilterType.SessionTrack,
                items = filters,
                itemType = FilterModel.FilterItemType.SectionTitle,
                titleStringResId = R.string.by_track
            )
        )
        return filtersGroup
    }

    /**
     * Each map key is a group id matched to the first filter with that groupId. Keys with no
     * matching group are skipped, and a null list does nothing.
     */
    private fun updateFilters(filters: List<FilterModel>?, checkedFilters: Map<Int, Set<FilterModel>>) {
        checkedFilters.forEach { entry ->
            filters?.firstOrNull { it.groupId == entry.key }?.let { filterModel ->
                updateFiltersItems(filterModel.items, entry.value)
            }
        }
    }

    private fun updateFiltersItems(items: List<FilterModel>?, activeFilters: Set<FilterModel>) {
        items?.forEach {
            // Matches on id only, not full equality, and clears items that are absent from the
            // set. The recursive call returns at once when a node has no children.
            it.isChecked = activeFilters.any { active -> active.id == it.id }
            updateFiltersItems(it.items, activeFilters)
        }
    }

}
