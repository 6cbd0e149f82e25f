/*
 * Shows tinted dividers between the tabs of a TabLayout by configuring its first child, which must
 * be a LinearLayout, with the R.drawable.divider drawable. If the first child is any other view,
 * nothing changes.
 */
package com.teldelor.demo.tools.extension

import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.teldelor.demo.R
import com.google.android.material.tabs.TabLayout

fun TabLayout.setDividersColor(@ColorInt color: Int) {
    val firstTab = getChildAt(0)
    val layout = if (firstTab is LinearLayout) firstTab else null
    layout?.let {
        it.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        it.dividerPadding = LinearLayout.SHOW_DIVIDER_MIDDLE
        it.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider)?.apply {
            // The color's own alpha is replaced by 100 out of 255, which is about 39% opacity.
            DrawableCompat.setTint(this, ColorUtils.setAlphaComponent(color, 100))
        }
    }
}
