/*
 * Measures an Activity's usable window size and hides its soft keyboard; on API 30 and up the size
 * is the current window bounds minus system bar insets, and older versions read the default
 * display's metrics.
 */
package com.teldelor.libraries.utils.extension

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

val Activity.screenHeight: Int get() {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = this.windowManager.currentWindowMetrics
        // Only bars currently visible are subtracted, e.g. bounds 2400 high, status bar 63 and
        // navigation bar 126 give 2211.
        val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        windowMetrics.bounds.height() - insets.bottom - insets.top
    } else {
        DisplayMetrics().let { displayMetrics ->
            this.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }
}

val Activity.screenWidth: Int get() {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = this.windowManager.currentWindowMetrics
        // Unlike the height, bars are subtracted here even while hidden.
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        DisplayMetrics().let { displayMetrics ->
            this.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}

fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, so a window token is still available.
    val token = (currentFocus ?: window.decorView).windowToken
    inputMethodManager(this).hideSoftInputFromWindow(token, 0)
}
