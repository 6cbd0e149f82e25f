package com.teldelor.demo.ui.views

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class ClickableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Consumes touches only when the view has a click listener or a clickable span
     * lies under the touch point; otherwise lets them pass through.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning false here leaves the touch to the parent, and the view never sees it.
        if (!hasOnClickListeners() && !linksClickable)
            return false
        // A click listener takes every touch, so the span lookup only runs without one.
        if (event != null && !hasOnClickListeners() && layout != null) {
            val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
            val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
            (text as? Spanned)?.also { spannable ->
                val clicks = spannable.getSpans(offset, offset, ClickableSpan::class.java)
                if (clicks.isEmpty()) return false
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
