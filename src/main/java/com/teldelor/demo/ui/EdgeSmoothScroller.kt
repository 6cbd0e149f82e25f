package com.teldelor.demo.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls the target item to the start edge of the list, whichever way the list runs.
 */
class EdgeSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
