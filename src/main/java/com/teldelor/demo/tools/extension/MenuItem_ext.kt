/*
 * Tints a menu item's icon by wrapping it with DrawableCompat, tinting the wrapper and setting it
 * back as the icon.
 */
package com.teldelor.demo.tools.extension

import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun MenuItem.tintIconColor(@ColorInt color: Int) {
    val wrapped = DrawableCompat.wrap(icon)
    DrawableCompat.setTint(wrapped, color)
    icon = wrapped
}
