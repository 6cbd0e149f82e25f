/*
 * Span that swaps in a fixed typeface while keeping the paint's current style, applied when both
 * drawing and measuring so measured widths match the drawn glyphs.
 */
package com.teldelor.demo.ui.views

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class FontSpan(private val font: Typeface) : MetricAffectingSpan() {

	private fun updateTypeface(paint: TextPaint) {
		paint.typeface = Typeface.create(font, paint.typeface?.style ?: Typeface.NORMAL)
	}

	override fun updateDrawState(textPaint: TextPaint) {
		updateTypeface(textPaint)
	}

	override fun updateMeasureState(textPaint: TextPaint) {
		updateTypeface(textPaint)
	}
}
