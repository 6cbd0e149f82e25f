package com.teldelor.demo.ui.views

import android.graphics.Canvas

/**
 * Builds the tooltip shape of a [TooltipViewGroup] for one arrow side.
 */
interface ArrowLocation {
    fun configureDraw(view: TooltipViewGroup, canvas: Canvas)
}
