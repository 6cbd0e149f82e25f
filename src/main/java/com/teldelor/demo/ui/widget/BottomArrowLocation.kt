package com.teldelor.demo.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class BottomArrowLocation : ArrowLocation {

    override fun configureDraw(view: TooltipView, canvas: Canvas) {
        Path().also {
            // Draw a rectangle shorter than the view's height
            val rectF = RectF(canvas.clipBounds)
            // respect arrow bounds at the bottom
            rectF.bottom -= view.arrowHeight

            it.addRoundRect(rectF, view.cornerRadius, view.cornerRadius, Path.Direction.CW)

            // Draw a triangle to display the arrow
            val xMid = ArrowAlignmentHelper.calculateArrowMidPoint(view, rectF)
            // The tip sits on the view's bottom edge, arrowHeight below the rounded rect.
            val yMid = view.height

            it.moveTo(xMid, yMid.toFloat())
            // The base corners lie on the shortened rect's bottom, so the triangle joins the body.
            it.lineTo((xMid - view.arrowWidth / 2).toFloat(), rectF.bottom)
            it.lineTo((xMid + view.arrowWidth / 2).toFloat(), rectF.bottom)
            it.close()
            // Nothing is drawn here. The path and paint are handed to the view.
            view.tooltipPath = it
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = view.tooltipColor
            view.paint = paint
        }

    }
}
