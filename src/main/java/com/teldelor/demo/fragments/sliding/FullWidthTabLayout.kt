/*
 * Stretches the tabs to fill the view's full width when the tab row is narrower than the view, and
 * keeps the tab labels on the app's typeface. At construction the view either follows the title
 * typeface flow or applies the text typeface once. Each typeface update clears the cached tab
 * count, so the next onLayout recomputes tab widths.
 */
package com.teldelor.demo.fragments.sliding

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FullWidthTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Tab count handled by the last width pass. Zero means nothing has been handled yet, so any
     * nonzero count triggers a recompute.
     */
    private var tabCountCache: Int = 0

    internal fun updateTypeface(typeface: Typeface?) {
        val tabStrip = getChildAt(0) as ViewGroup
        // Labels are searched only one level deep inside each tab view.
        tabStrip.children.forEach {
            (it as? ViewGroup)?.apply {
                children.forEach {
                    (it as? TextView)?.apply {
                        this.typeface = typeface
                    }
                }
            }
        }
        // A new typeface changes label widths, so clearing the cache makes the next onLayout
        // stretch the tabs again.
        tabCountCache = 0
        invalidate()
    }

    init {
        if (!isInEditMode) {
            // Follow title typeface changes while a lifecycle owner is available, otherwise apply the current text typeface once
            context.getLifecycleOwner()?.lifecycleScope?.launchWhenCreated {
                AppDelegate.instance.titleTypeFace
                    .onEach {
                        updateTypeface(it)
                    }
                    .launchIn(this)
            } ?: updateTypeface(AppDelegate.instance.textTypeFace.value)
        }
    }
    
    // When changing tabs
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // This skips repeat passes and an empty strip. A tabCount of 0 would divide by zero below.
        if (tabCountCache != tabCount && tabCount > 0) {
            tabCountCache = tabCount

            val tabWidths = ArrayList<Int>()

            val slidingTabStrip = this.getChildAt(0) as LinearLayout

            slidingTabStrip.children.forEach {
                it?.apply {
                    tabWidths.add(measuredWidth)
                }
            }

            // If the tabs already fill the view, their widths are left alone.
            if (tabWidths.isNotEmpty() && tabWidths.sum() < measuredWidth) {

                val avgWidth = measuredWidth.toLong() / tabCount

                var longerTabs = ArrayList<Int>(tabWidths.filter {
                    it > avgWidth
                })
                var shorterTabs = ArrayList<Int>(tabWidths.filter {
                    it <= avgWidth
                })

                var rest = measuredWidth.toLong() - longerTabs.sum()

                // Move tabs that no longer fit the average share out of the group that gets stretched
                while (longerTabs.isNotEmpty() && shorterTabs.isNotEmpty()) {
                    // Example: width 900 and tabs of 100, 280 and 400. The first average of 300
                    // excludes 400, leaving rest 500. Here an average of 250 excludes 280, leaving
                    // rest 220. The next pass, with an average of 220, excludes nothing, so the
                    // loop ends.
                    val avg = rest / shorterTabs.size

                    // This holds only the tabs excluded in this pass, so each tab is subtracted
                    // from rest once.
                    longerTabs = ArrayList<Int>(shorterTabs.filter {
                        it > avg
                    })
                    shorterTabs = ArrayList<Int>(shorterTabs.filter {
                        it <= avg
                    })

                    rest -= longerTabs.sum()
                }

                val dividerSize = slidingTabStrip.dividerDrawable?.intrinsicWidth ?: 0
                // In the example with no divider, 220 / 1 gives 220, and 400 + 280 + 220 fills
                // 900.
                val newItemWidth = (rest - dividerSize * tabCount) / shorterTabs.size

                slidingTabStrip.children.forEach {
                    it?.apply {
                        // This is set as a minimum, so wider tabs keep their width and only
                        // narrower ones grow.
                        this.minimumWidth = newItemWidth.toInt()
                    }
                }

            }
        }

    }

    companion object {
        private val TAG = FullWidthTabLayout::class.java.simpleName
    }

}
