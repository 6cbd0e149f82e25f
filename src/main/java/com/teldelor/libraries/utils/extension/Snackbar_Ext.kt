/*
 * Sets a Snackbar's background color, or the color of its message TextView when that view is
 * found.
 */
package com.teldelor.libraries.utils.extension

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R

fun Snackbar.setBackgroundColor(color: Int) {
    view.setBackgroundColor(color)
}

fun Snackbar.setViewTextColor(color: Int) {
    view.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(color)
}
