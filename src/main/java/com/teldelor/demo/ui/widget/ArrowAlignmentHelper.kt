/*
 * Computes the x position of a tooltip arrow's tip inside the tooltip body rectangle, using the
 * view's arrow alignment and alignment offset. It returns 0 when no alignment is set.
 */
package com.teldelor.demo.ui.widget

import android.graphics.RectF
import android.view.View
import android.widget.ProgressBar

object ArrowAlignmentHelper {

    fun calculateArrowMidPoint(view: TooltipView, rect: RectF): Float =
        with(view) {
            val offset = alignmentOffset
            return arrowAlignment?.run {
                when (this) {
                    ArrowAlignment.START -> offset.takeIf { it != 0 }?.toFloat() ?: rect.width()/4
                    ArrowAlignment.CENTER -> rect.width()/2
                    // END mirrors START from the right edge: with offset 0 and a 200px-wide rect
                    // the tip sits at 200 - 50 = 150, and with offset 30 it sits at 170.
                    ArrowAlignment.END -> rect.width()- (offset.takeIf { it != 0 }?.toFloat() ?: rect.width()/4f)
                    ArrowAlignment.ANCHORED_VIEW ->
                        rect.width()/2 + if(anchoredViewId == -1) 0f else
                            (parent as View).findViewById<View>(anchoredViewId).let {
                                if(it is ProgressBar)
                                    // A progress bar anchor moves the tip to the filled fraction
                                    // of the bar, measured from the tooltip's center.
                                    it.run { (x + (width * progress) / 100.0f - view.x - view.width/2) }
                                else it.run { (x + width/2 - view.x - view.width/2) }
                            }
                }
            } ?: 0.0f
        }
}
