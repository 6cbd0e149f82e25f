package com.teldelor.demo.ui.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid layout manager that reports each finished layout pass, so the owner can scroll a
 * selected item into view once the items are laid out.
 */
class GridLayoutScrollManager(
    context: Context,
    spanCount: Int,
    reverseLayout: Boolean = false,
    private val onStateChanges: (GridLayoutScrollManager, RecyclerView.State) -> Unit,
) : GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        onStateChanges(this, state)
    }
}
