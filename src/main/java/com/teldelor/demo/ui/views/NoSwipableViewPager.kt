/*
 * Blocks swipe paging on a ViewPager. Unless swipeEnabled is true, both touch callbacks return
 * false instead of deferring to ViewPager, so drags never move between pages.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoSwipableViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var swipeEnabled: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            // False lets the gesture reach the children instead of being claimed for paging.
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }
}
