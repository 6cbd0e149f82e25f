package com.teldelor.libraries.utils

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds an adapter's list. update diffs the new list off the main thread and dispatches the
 * changes to the adapter on the main thread, then calls onLoaded; until then current is the old
 * list.
 */
open class AsyncDiffUtil<T>(
    adapter: RecyclerView.Adapter<*>,
    items: List<T>? = null,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onLoaded: () -> Unit = {}
) {
    private val adapterCallback = AdapterListUpdateCallback(adapter)
    private var dispatch = true

    private val differ = AsyncListDiffer(
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                if (dispatch) adapterCallback.onInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                if (dispatch) adapterCallback.onRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                if (dispatch) adapterCallback.onMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                if (dispatch) adapterCallback.onChanged(position, count, payload)
            }
        },
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    init {
        if (!items.isNullOrEmpty()) replace(items)
    }

    val current: List<T> get() = differ.currentList

    fun update(list: List<T>) {
        differ.submitList(list.toList()) { onLoaded() }
    }

    /**
     * Replaces the list at once without diffing or notifying the adapter; the caller notifies it.
     */
    fun updateAll(list: List<T>) {
        replace(list)
    }

    /**
     * Tells the adapter that every current row changed, so each one is bound again.
     */
    fun changedPayloads() {
        adapterCallback.onChanged(0, current.size, null)
    }

    private fun replace(list: List<T>) {
        dispatch = false
        differ.submitList(null)
        differ.submitList(list.toList())
        dispatch = true
    }
}
