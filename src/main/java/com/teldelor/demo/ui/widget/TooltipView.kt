/*
 * Draws a bubble path behind its text, built by a BottomArrowLocation. Each property setter calls
 * invalidate, which drops the cached path and paint. The next onDraw has the arrow location
 * rebuild them, then draws the path before the text so the text stays on top.
 */
package com.teldelor.demo.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text bubble with an arrow below it. The shape is built by [arrowLocation] and cached in
 * [tooltipPath] and [paint] until a property changes.
 */
class TooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var arrowAlignment: ArrowAlignment? = ArrowAlignment.CENTER
        set(value) { field = value; invalidate() }
    var alignmentOffset: Int = 0
        set(value) { field = value; invalidate() }
    var anchoredViewId: Int = -1
        set(value) { field = value; invalidate() }
    var arrowHeight: Int = 0
        set(value) { field = value; invalidate() }
    var arrowWidth: Int = 0
        set(value) { field = value; invalidate() }
    var cornerRadius: Float = 0f
        set(value) { field = value; invalidate() }
    var tooltipColor: Int = 0
        set(value) { field = value; invalidate() }

    var tooltipPath: Path? = null
    var paint: Paint? = null

    private val arrowLocation: ArrowLocation = BottomArrowLocation()

    /**
     * Clearing the cache here means any invalidate, not only the setters, forces a rebuild on the
     * next draw.
     */
    override fun invalidate() {
        tooltipPath = null
        paint = null
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (tooltipPath == null || paint == null) {
            arrowLocation.configureDraw(this, canvas)
        }
        val path = tooltipPath
        val p = paint
        // If configureDraw leaves either one null, only the text is drawn.
        if (path != null && p != null) {
            canvas.drawPath(path, p)
        }
        super.onDraw(canvas)
    }
}
