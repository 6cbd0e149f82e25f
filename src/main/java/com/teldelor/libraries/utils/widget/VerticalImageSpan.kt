/*
 * Sizes and draws an inline drawable so that its middle lines up with the middle of the font's
 * ascent and descent. When the drawable is taller than the text, the line's metrics grow to fit
 * it.
 */
package com.teldelor.libraries.utils.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Image span whose drawable (with its bounds set) is centred on the text line vertically.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            // Ascent is negative, so this is the text's middle relative to the baseline. For
            // example, ascent -20 and descent 6 give -7, and a 40-pixel-high drawable then widens
            // ascent to -27 and descent to 13.
            val centre = (font.descent + font.ascent) / 2
            fm.ascent = minOf(font.ascent, centre - bounds.height() / 2)
            fm.descent = maxOf(font.descent, centre + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val font = paint.fontMetricsInt
        val transY = y + (font.descent + font.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
