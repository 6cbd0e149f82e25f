/*
 * Page swiper whose touch handling can be switched off. While enableSwipe is false, interception
 * and touch handling both return false, so it neither takes nor uses swipe gestures.
 */
package com.teldelor.demo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerSwipe @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var enableSwipe = true

    override fun onInterceptTouchEvent(event: MotionEvent) =
        enableSwipe && super.onInterceptTouchEvent(event)

    override fun onTouchEvent(event: MotionEvent) =
        enableSwipe && super.onTouchEvent(event)
}
