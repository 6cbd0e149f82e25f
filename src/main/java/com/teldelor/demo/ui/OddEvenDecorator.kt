/*
 * Colors item views in alternating stripes by adapter position, using the offset pass as the place
 * where each child's background is set.
 */
package com.teldelor.demo.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OddEvenDecorator(
    private val oddColor: Int,
    private val evenColor: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Even positions take evenColor, so position 0 is even and 1 is odd. A NO_POSITION of -1
        // leaves a remainder of -1 and falls to oddColor.
        val color =
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                evenColor
            } else {
                oddColor
            }

        view.setBackgroundColor(color)
    }
}
