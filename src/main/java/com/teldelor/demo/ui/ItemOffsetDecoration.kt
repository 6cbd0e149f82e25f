/*
 * Insets every RecyclerView item by the same amount on all four sides, so an offset of 8 px leaves
 * 16 px between neighbours and 8 px at the edges.
 */
package com.teldelor.demo.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(
    private val mItemOffset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
    {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
    }
}
