/*
 * Sets item offsets for a grid of two or four columns, so that sides at the grid's edge get
 * outPadding and inner sides get intPadding. Any other span count leaves the offsets as the base
 * call set them.
 */
package com.teldelor.demo.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TimeSheetEdgeOffsetDecorator(
    private val spanCount: Int,
    private val outPadding: Int,
    private val intPadding: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // With no items in the state, no offsets are set.
        if (state.itemCount > 0) {
            when (spanCount) {
                2 -> {
                    // Each four positions form two rows of two. Remainders 0 and 1 are the top
                    // row, with outer top padding, and 2 and 3 are the bottom row, with outer
                    // bottom padding. For position 5, remainder 1 gives top outPadding and bottom
                    // intPadding; being odd, it also gets left intPadding and right outPadding.
                    val divider = position % 4
                    outRect.top = if (divider <= 1) outPadding else intPadding
                    outRect.bottom = if (divider <= 1) intPadding else outPadding

                    when (position % 2 == 0) {
                        true -> {
                            outRect.left = outPadding
                            outRect.right = intPadding
                        }
                        else -> {
                            outRect.left = intPadding
                            outRect.right = outPadding
                        }
                    }
                }
                4 -> {
                    // In the four-column case every item is treated as a single row, so both its
                    // top and bottom are outer.
                    outRect.top = outPadding
                    outRect.bottom = outPadding

                    // Column 0 is the left edge and column 3 the right edge, while columns 1 and 2
                    // are interior on both sides.
                    when (position % 4) {
                        0 -> {
                            outRect.left = outPadding
                            outRect.right = intPadding
                        }
                        3 -> {
                            outRect.left = intPadding
                            outRect.right = outPadding
                        }
                        else -> {
                            outRect.left = intPadding
                            outRect.right = intPadding
                        }
                    }
                }
            }
        }
    }
}
