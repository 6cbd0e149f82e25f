package com.teldelor.demo.ui.widget

import android.graphics.Canvas

/**
 * Builds the tooltip shape of a [TooltipView] for one arrow side.
 */
interface ArrowLocation {
    fun configureDraw(view: TooltipView, canvas: Canvas)
}
