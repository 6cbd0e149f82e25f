/*
 * Builds the tooltip shape for an arrow pointing up. It is a rounded rectangle over the text
 * view's bounds with its top lowered by arrowHeight, plus a triangle whose tip is at anchorX on
 * the text view's original top edge. The result is stored in the view's tooltipPath and paint for
 * onDraw to paint.
 */
package com.teldelor.demo.ui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import timber.log.Timber

class TopArrowLocation : ArrowLocation {
    override fun configureDraw(view: TooltipViewGroup, canvas: Canvas) {
        Timber.d("configureDraw anchor: ${view.anchorX}")

        view.anchorX?.let { xAnchor ->

            if (view.textView == null || view.progressView == null) {
                // Returns from configureDraw without setting the caches, so nothing is drawn.
                return
            }

            val tooltipPath = Path()
            val bounds = RectF(
                view.textView!!.left.toFloat(),
                view.textView!!.top.toFloat(),
                view.textView!!.right.toFloat(),
                view.textView!!.bottom.toFloat()
            )

            bounds.top += view.arrowHeight

            // Add round rect
            tooltipPath.addRoundRect(
                bounds, view.cornerRadius.toFloat(), view.cornerRadius.toFloat(),
                Path.Direction.CW
            )

            // Add the arrow
            tooltipPath.moveTo(xAnchor, bounds.top - view.arrowHeight)
            // arrowWidth / 2 is integer division: a width of 15 gives 7, so the base spans 14
            // pixels.
            tooltipPath.lineTo(xAnchor - view.arrowWidth / 2, bounds.top)
            tooltipPath.lineTo(xAnchor + view.arrowWidth / 2, bounds.top)
            tooltipPath.close()

            view.tooltipPath = tooltipPath

            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = view.tooltipColor
            view.paint = paint
        }
    }
}
