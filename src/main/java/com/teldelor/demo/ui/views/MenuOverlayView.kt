/*
 * View that draws one bitmap scaled into a given rectangle; update replaces both and schedules a
 * redraw.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MenuOverlayView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
	var bitmap: Bitmap? = null
	var bitmapRect: RectF? = null
	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

	override fun onDraw(canvas: Canvas?) {
		super.onDraw(canvas)
		val bitmap = this.bitmap
		val rect = this.bitmapRect
		// Draws nothing unless both bitmap and rectangle are set; the null source rectangle
		// stretches the whole bitmap into the target.
		if(null != bitmap && null != rect && null != canvas) {
			canvas.drawBitmap(bitmap, null, rect, paint)
		}
	}

	fun update(bitmap: Bitmap? = null, bitmapRect: RectF? = null) {
		this.bitmap = bitmap
		this.bitmapRect = bitmapRect

		invalidate()
	}
}
