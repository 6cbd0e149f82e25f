/*
 * Sealed set of badge content elements, so a `when` over them can be exhaustive; every variant
 * carries a top and bottom Margin that defaults to zero.
 */
package com.teldelor.demo.barcode.badge

import android.text.SpannableStringBuilder

import androidx.annotation.Keep

@Keep
sealed class BadgeView(val margin: Margin) {

    class Text (val title: String, val color: Int? = null, margin: Margin = Margin()): BadgeView(margin)
    class StyledText (val text: SpannableStringBuilder, margin: Margin = Margin()): BadgeView(margin)
    class Image (val account: Long, margin: Margin = Margin()): BadgeView(margin)
    /**
     * Either code may be null.
     */
    class Codes(val bar: Code?, val qr: Code?, margin: Margin = Margin()): BadgeView(margin)
}
