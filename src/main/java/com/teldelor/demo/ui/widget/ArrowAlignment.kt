package com.teldelor.demo.ui.widget

/**
 * Where the arrow of a [TooltipView] sits along its edge.
 */
enum class ArrowAlignment {
    START,
    CENTER,
    END,
    ANCHORED_VIEW
}
