/*
 * Wraps a string so that its whole length uses the app's material icon typeface through FontSpan.
 * If that typeface is null, the text is returned unstyled.
 */
package com.teldelor.demo.tools.extension

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.ui.views.FontSpan

fun String.materialIconFont(): SpannableStringBuilder {
    val ssb = SpannableStringBuilder(this)
    AppDelegate.instance.materialTypeface?.let {
        ssb.setSpan(FontSpan(it), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ssb
}
