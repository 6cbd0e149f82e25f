package com.teldelor.libraries.utils.extension

import android.view.View
import androidx.databinding.BindingConversion

/**
 * A count above zero shows the view; zero or less hides it.
 */
@BindingConversion
fun convertIntegerToVisibility(count: Int): Int = if (count > 0) View.VISIBLE else View.GONE
