package com.teldelor.libraries.utils.extension

import android.content.res.Resources

/**
 * dp to pixels with the system display density.
 */
val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.dpToPxFloat: Float get() = this * Resources.getSystem().displayMetrics.density

fun Int.isOdd(): Boolean = this % 2 != 0
