package com.teldelor.demo.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space above the first item and below the last item of a vertical list. */
class EdgeVerticalDecorator(private val marginTop: Int, private val marginBottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = marginTop
        if (position == state.itemCount - 1) outRect.bottom = marginBottom
    }
}
