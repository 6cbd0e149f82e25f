/*
 * Wraps the platform horizontal scroll view so that one outside listener hears of every scroll
 * offset change, together with the view that scrolled.
 */
package com.teldelor.demo.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class ObservableHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {

    interface OnScrollChangeListener {
        fun onScrollChanged(scrollView: HorizontalScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
    }

    /**
     * Holds at most one listener, and a later set call replaces the earlier one; while it is null,
     * scrolling runs only the base behavior.
     */
    private var scrollViewListener: OnScrollChangeListener? = null

    /**
     * The base handling runs first, and then the listener gets the same new and old offsets.
     */
    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        scrollViewListener?.onScrollChanged(this, x, y, oldX, oldY)
    }

    fun setScrollViewListener(scrollViewListener: OnScrollChangeListener) {
        this.scrollViewListener = scrollViewListener
    }
}
