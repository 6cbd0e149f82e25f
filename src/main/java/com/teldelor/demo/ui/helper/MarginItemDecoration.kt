/*
 * Gives every list item the same horizontal space on both sides. The first item gets topSpace
 * above it and later items get verticalSpace. The last item's bottom is bottomSpace, or
 * bottomPaddingSpace when its view holder implements VerticalSpaceDecor and reports
 * hasBottomPadding. Every other item gets verticalSpace at the bottom.
 */
package com.teldelor.demo.ui.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val topSpace: Int,
    private val bottomSpace: Int,
    private val bottomPaddingSpace: Int = 0
) :
    RecyclerView.ItemDecoration() {

    companion object {
        private val TAG = MarginItemDecoration::class.java.simpleName
    }

    interface VerticalSpaceDecor {
        val hasBottomPadding: Boolean
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view)
        // A position of -1 means the view has no adapter position, so the offsets are left as the
        // base class set them.
        if (index == -1) {
            return
        }

        outRect.right = horizontalSpace
        outRect.left = horizontalSpace
        outRect.top = if (index == 0) topSpace else verticalSpace

        val adapter = parent.adapter
        // Without an adapter, left, right and top are still set but the bottom offset is left
        // unchanged.
        if (adapter != null) {
            outRect.bottom = if (state.itemCount > 0) {
                if (index == adapter.itemCount - 1) {
                    val viewHolder = parent.getChildViewHolder(view) as? VerticalSpaceDecor
                    if (viewHolder?.hasBottomPadding == true) bottomPaddingSpace else bottomSpace

                } else {
                    verticalSpace
                }
            } else verticalSpace

        }
    }
}
