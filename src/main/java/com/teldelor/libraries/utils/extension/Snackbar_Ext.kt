package com.teldelor.libraries.utils.extension

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import app.ui.attrs.f_2

fun Snackbar.setBackgroundColor(color: Int) {
    view.setBackgroundColor(color)
}

fun Snackbar.setViewTextColor(color: Int) {
    // If no TextView with this id exists, the text color stays as it is.
    view.findViewById<TextView>(f_2.P)?.setTextColor(color)
}
