/*
 * Spaces RecyclerView items by mSpace pixels on the left, right and bottom, and adds top space
 * only at adapter position 0.
 */
package com.teldelor.demo.social

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(private val mSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // Because only the first item gets top space, neighbouring items share a single mSpace gap
        // instead of two.
        outRect.left = mSpace
        outRect.right = mSpace
        outRect.bottom = mSpace

        // Add top margin only for the first item
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpace
        }
    }
}
