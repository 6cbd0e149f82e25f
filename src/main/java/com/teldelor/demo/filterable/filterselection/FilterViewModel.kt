/*
 * Holds a filter tree and publishes a flat list of its visible rows, plus a busy flag, through
 * LiveData. At creation it walks the tree to collect the items already checked, then builds the
 * first list. Each public action (check, expand, clear) changes the shared FilterModel objects and
 * checkedItems inside singleControlled.afterPrevious, then calls updateSource to rebuild the list.
 * singleChoice picks between one checked item overall and checking per group, where children
 * follow their parent. Each action sets progress true before its work and false after it.
 */
package com.teldelor.demo.filterable.filterselection

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterItemType
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterPresentModel
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.SingleRunner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * itemSource is the top level of the tree, and toggles write isChecked and isExpanded straight
 * onto its FilterModel objects.
 */
class FilterViewModel(
    private val singleChoice: Boolean,
    private val itemSource: List<FilterModel>
) : ViewModel() {
    private val _items = MutableLiveData<List<FilterPresentModel>>()
    val items: LiveData<List<FilterPresentModel>>
        get() = _items

    private val controlled = ControlledRunner<List<FilterPresentModel>?>()
    private val singleControlled = SingleRunner()

    private val _progress = MutableLiveData(false)
    val progress: LiveData<Boolean>
        get() = _progress

    private var singleCheckedItem: FilterModel? = null
    /**
     * Checked FilterModel objects, kept in step with their isChecked flags by the toggle and clear
     * methods.
     */
    val checkedItems = arrayListOf<FilterModel>()

    // Collects checked items and expands every parent that is expanded, checked or has such a child.
    private fun handleCheckedChildrenFromParent(parent: FilterModel): Boolean {
        val model = FilterPresentModel(parent)
        if (model.isChecked) {
            checkedItems.add(parent)
            if (singleChoice) {
                singleCheckedItem = parent
            }
        }
        // True when this node is expanded or checked, or when any child reports true. The loop
        // visits every child without stopping early, so each checked descendant is still
        // collected. Example: root R with a checked child C adds C, C returns true, so R also
        // returns true.
        var hasChecked = model.isExpanded || model.isChecked
        val children = parent.items ?: emptyList()
        children.forEach {
            if (handleCheckedChildrenFromParent(it)) {
                hasChecked = true
            }
        }
        if (hasChecked) {
            model.isExpanded = true
        }
        return hasChecked
    }

    // Flattens the tree into the visible list, descending only into expanded groups.
    private fun prepareExpandedItems(items: List<FilterModel>): ArrayList<FilterPresentModel> {
        val stack = arrayListOf<FilterPresentModel>()
        items.forEach {
            stack.add(FilterPresentModel(it))
            // Only Expandable and SectionTitle nodes with children are descended into, and only
            // when expanded. Children come right after their parent: expanded group G with
            // children c1 and c2 yields [G, c1, c2], and collapsed G yields [G].
            if (it.items != null &&
                (it.itemType == FilterItemType.Expandable || it.itemType == FilterItemType.SectionTitle)
                && it.isExpanded
            ) {
                stack.addAll(prepareExpandedItems(it.items))
            }
        }
        return stack
    }

    /**
     * Gives the whole subtree one check state and mirrors it in checkedItems. The contains check
     * stops a recheck from adding an item twice.
     */
    private fun updateCheckTree(list: List<FilterModel>, checked: Boolean) {
        list.forEach {
            it.isChecked = checked
            if (checked) {
                if (!checkedItems.contains(it)) checkedItems.add(it)
            } else {
                checkedItems.remove(it)
            }
            val children = it.items
            if (children != null) {
                updateCheckTree(children, checked)
            }
        }
    }

    /**
     * Builds the list on a background dispatcher but sets _items back in the calling coroutine, so
     * the LiveData is written from viewModelScope's main dispatcher.
     */
    private suspend fun updateSource() {
        val source = singleControlled.afterPrevious {
            withContext(contextDefault) {
                prepareExpandedItems(itemSource)
            }
        }
        _items.value = source
    }

    fun clearSelection() {
        viewModelScope.launch {
            _progress.value = true
            singleControlled.afterPrevious {
                withContext(contextDefault) {
                    // Only items listed in checkedItems are unchecked, so this relies on that list
                    // matching the flags in the tree.
                    checkedItems.forEach {
                        it.isChecked = false
                    }
                    checkedItems.clear()
                    singleCheckedItem = null
                }
            }
            updateSource()
            _progress.value = false
        }
    }

    fun toggleCheckItem(item: FilterPresentModel) {
        viewModelScope.launch {
            _progress.value = true
            singleControlled.afterPrevious {
                withContext(Dispatchers.Default) {
                    // One checked item overall. Example: with A checked, toggling B unchecks A,
                    // checks B and leaves checkedItems as [B]. Toggling B again unchecks it and
                    // leaves the list empty.
                    if (singleChoice) {
                        checkedItems.clear()
                        item.item.isChecked = if (singleCheckedItem == item.item) {
                            singleCheckedItem = null
                            false
                        } else {
                            singleCheckedItem?.isChecked = false
                            singleCheckedItem = item.item
                            true
                        }
                        if (item.item.isChecked) checkedItems.add(item.item)
                    } else {
                        val checked = !item.item.isChecked
                        if (checked) {
                            if (item.itemType == FilterItemType.SingleChoice) {
                                // Only one item per group may stay checked
                                val groupId = item.groupId
                                val itemsToRemove = arrayListOf<FilterModel>()
                                checkedItems.forEach {
                                    // A null groupId removes nothing, so such an item is checked
                                    // next to the others.
                                    if (groupId != null && it.groupId == groupId) {
                                        itemsToRemove.add(it)
                                    }
                                }
                                itemsToRemove.forEach {
                                    it.isChecked = false
                                    checkedItems.remove(it)
                                }
                            }
                            checkedItems.add(item.item)
                        } else {
                            checkedItems.remove(item.item)
                        }
                        item.item.isChecked = checked
                        // Children take the parent's new state, recursively.
                        item.item.items?.also {
                            updateCheckTree(it, checked)
                        }
                    }
                }
            }
            updateSource()
            _progress.value = false
        }
    }

    fun toggleExpandItem(item: FilterPresentModel) {
        viewModelScope.launch {
            _progress.value = true
            singleControlled.afterPrevious {
                // Only the flag flips here; updateSource decides which rows become visible.
                item.item.isExpanded = !item.item.isExpanded
            }
            updateSource()
            _progress.value = false
        }
    }

    fun updateColors(colors: List<Int>) {
        viewModelScope.launch {
            _progress.value = true
            // Kept so the result can be compared by identity once recoloring finishes.
            val snapshot = items.value
            val recolored = controlled.cancelPreviousThenRun {
                withContext(contextDefault) {
                    snapshot?.map { model ->
                        model.copy(colors = colors)
                    }
                }
            }
            // If another update replaced the list while recoloring ran, the recolored copy is
            // stale and is dropped.
            if (items.value === snapshot) {
                _items.value = recolored
            }
            _progress.value = false
        }
    }

    private val errorHandler =
        CoroutineExceptionHandler { _, t ->
            Log.e(TAG, "CoroutineExceptionHandler", t)
        }

    /**
     * Must stay above the init block, because property initializers and init blocks run in file
     * order and init uses this context.
     */
    private val contextDefault = Dispatchers.Default + errorHandler

    init {
        viewModelScope.launch {
            _progress.value = true
            // Checked items are collected before the first updateSource, so checkedItems is filled
            // by the time the first list is published.
            withContext(contextDefault) {
                itemSource.forEach {
                    handleCheckedChildrenFromParent(it)
                }
            }
            updateSource()
            _progress.value = false
        }
    }

    class FilterViewModelFactory(
        private val singleChoice: Boolean,
        private var list: List<FilterModel>?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FilterViewModel::class.java)) {
                // toList gives the ViewModel its own list instance rather than the caller's.
                return FilterViewModel(
                    singleChoice,
                    list?.toList() ?: emptyList()
                ).also {
                    // Clearing list means a later create call builds a ViewModel with an empty
                    // source.
                    list = null
                } as T
            }
            // Any class other than FilterViewModel is refused.
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    companion object {
        private const val TAG = "FilterViewModel"
    }
}
