package com.teldelor.demo.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space before the first item and after the last item of a horizontal list. */
class EdgeHorizontalDecorator(private val marginStart: Int, private val marginEnd: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.left = marginStart
        if (position == state.itemCount - 1) outRect.right = marginEnd
    }
}
