/*
 * Computes spacing around each item of a grid RecyclerView by splitting its adapter position into
 * row and column using the current `columns`. Items in the first or last column get the edge
 * horizontal space on their outer side and half the column space on the inner side, and middle
 * columns get half on both sides. Rows work the same way with the row space and the edge vertical
 * space. The half spaces are truncated to Int once, at construction.
 */
package com.teldelor.demo.ui.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridMarginItemDecoration(
    var columns: Int,
    rowSpace: Float,
    columnSpace: Float,
    private val edgeHorizontalSpace: Float = 0f,
    private val edgeVerticalSpace: Float = 0f,
) : RecyclerView.ItemDecoration() {

    companion object {
        private val TAG = GridMarginItemDecoration::class.java.simpleName
    }

    /**
     * Two neighbouring items each contribute a half, so a columnSpace of 15f gives 7 per side and
     * a visible gap of 14.
     */
    private val halfColumnSpace: Int = (columnSpace / 2).toInt()
    private val halfRowSpace: Int = (rowSpace / 2).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: -1
        // With 7 items and 3 columns, lastRow is (7 - 1) / 3 = 2, so positions 6 to 8 count as the
        // bottom row.
        val lastRow = (itemCount - 1) / columns
        val column = position % columns
        val row = position / columns
        // When columns is 1, column is always 0, so this branch wins and the right side gets
        // halfColumnSpace rather than the edge space. Likewise, row 0 is tested before lastRow, so
        // a single-row grid gets the edge space only on top.
        if (column == 0) {
            outRect.left = edgeHorizontalSpace.toInt()
            outRect.right = halfColumnSpace
        } else if (column == (columns - 1)) {
            outRect.left = halfColumnSpace
            outRect.right = edgeHorizontalSpace.toInt()
        } else {
            outRect.right = halfColumnSpace
            outRect.left = halfColumnSpace
        }
        if (row == 0) {
            outRect.top = edgeVerticalSpace.toInt()
            outRect.bottom = halfRowSpace
        } else if (row == lastRow) {
            outRect.top = halfRowSpace
            outRect.bottom = edgeVerticalSpace.toInt()
        } else {
            outRect.bottom = halfRowSpace
            outRect.top = halfRowSpace
        }
    }
}
