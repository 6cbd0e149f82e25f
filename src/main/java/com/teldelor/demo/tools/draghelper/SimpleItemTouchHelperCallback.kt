/*
 * Drives drag-and-drop and swipe-to-dismiss for a RecyclerView through ItemTouchHelper, passing
 * each move or swipe to the injected ItemTouchHelperAdapter by adapter position. Grid layouts get
 * four-way dragging and no swipe, and other layouts get vertical dragging and horizontal swipe.
 * During a swipe the row fades and slides with the finger, and clearView restores full opacity
 * when the gesture ends. View holders that implement ItemTouchHelperViewHolder are told when they
 * are picked up and when they are released.
 */
package com.teldelor.demo.tools.draghelper

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SimpleItemTouchHelperCallback(
    private val mAdapter: ItemTouchHelperAdapter
) : ItemTouchHelper.Callback() {

    companion object {
        /**
         * Opacity of a row at rest, and the starting value that the swipe fade subtracts from.
         */
        const val ALPHA_FULL = 1.0f
    }

    /**
     * A long press starts a drag on its own, so no code has to call startDrag.
     */
    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (recyclerView.layoutManager is GridLayoutManager) {
            // Swipe flags are 0, so grid cells cannot be swiped away; they can be dragged sideways
            // because their neighbours sit left and right.
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        } else {
            // START and END follow the layout direction, so swiping works the same way in
            // right-to-left locales.
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)
        }
    }

    override fun onMove(recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        // Rows of different view types are never swapped, which keeps each type within its own
        // block.
        if (source.itemViewType != target.itemViewType) {
            return false
        }

        val sourcePosition = source.absoluteAdapterPosition
        val targetPosition = target.absoluteAdapterPosition

        // A position is NO_POSITION while a layout pass is pending; the adapter is then not told,
        // but true is still returned.
        if (sourcePosition != RecyclerView.NO_POSITION && targetPosition != RecyclerView.NO_POSITION) {
            mAdapter.onItemMove(sourcePosition, targetPosition)
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Any swipe direction dismisses the row; the direction is not checked.
        val position = viewHolder.absoluteAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            mAdapter.onItemDismiss(position)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The fade follows the swipe distance; for a 400 px wide row and dX of -100, alpha is
            // 1 - 100/400 = 0.75, and it reaches 0 at full width.
            val alpha = ALPHA_FULL - abs(dX) / viewHolder.itemView.width
            viewHolder.itemView.alpha = alpha
            // Setting translation here instead of calling super keeps the fade and the slide in
            // step.
            viewHolder.itemView.translationX = dX
        } else {
            // Drags and other states use the default drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The IDLE state arrives with the gesture finished, so only active states select the
        // holder; release is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? ItemTouchHelperViewHolder)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Restores the opacity that onChildDraw lowered during a swipe, so a recycled view does
        // not stay faded.
        viewHolder.itemView.alpha = ALPHA_FULL

        (viewHolder as? ItemTouchHelperViewHolder)?.onItemClear()
    }
}
