/*
 * Builds the tooltip outline with its arrow beneath the text. The outline is a rounded rectangle
 * matching the text view's bounds, plus a triangle whose tip sits arrowHeight below the
 * rectangle's bottom at the anchor x. The path and a new anti-aliased paint in tooltipColor are
 * then stored on the view. Nothing on the view changes when anchorX is null or either child view
 * is missing.
 */
package com.teldelor.demo.ui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class BottomArrowLocation : ArrowLocation {

    override fun configureDraw(view: TooltipViewGroup, canvas: Canvas) {
        val anchor = view.anchorX.apply {
            "configureDraw anchor: $this"
        } ?: return
        if (view.textView == null || view.progressView == null) return
        val tooltipPath = Path()
        val tooltipRect = RectF(
            view.textView!!.left.toFloat(), view.textView!!.top.toFloat(),
            view.textView!!.right.toFloat(), view.textView!!.bottom.toFloat()
        )
        tooltipPath.addRoundRect(tooltipRect, view.cornerRadius.toFloat(), view.cornerRadius.toFloat(), Path.Direction.CW)
        // Arrow tip points down below the text box, centred on the anchor
        tooltipPath.moveTo(anchor, tooltipRect.bottom + view.arrowHeight)
        // The arrow's base lies on the rectangle's bottom edge. For example, anchor 100 and
        // arrowWidth 20 give a base from 90 to 110.
        tooltipPath.lineTo(anchor - view.arrowWidth / 2, tooltipRect.bottom)
        tooltipPath.lineTo(anchor + view.arrowWidth / 2, tooltipRect.bottom)
        // Closing the path joins the base's right corner back to the tip, completing the triangle.
        tooltipPath.close()
        view.tooltipPath = tooltipPath
        view.paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = view.tooltipColor
        }
    }
}
