/*
 * Appends text to a SpannableStringBuilder with its own foreground and background colors.
 */
package com.teldelor.libraries.utils.extension

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

fun SpannableStringBuilder.appendWithColors(text: CharSequence, foregroundColor: Int, backgroundColor: Int) {
    // The start offset is taken before appending, so both spans cover only the new text. With "ab"
    // already present, appending "cd" spans offsets 2 to 4. INCLUSIVE_EXCLUSIVE means text
    // inserted at the start picks up the colors, while text later appended at the end does not.
    val startSpan = this.length
    this.append(text)
    this.setSpan(
        ForegroundColorSpan(foregroundColor),
        startSpan,
        startSpan + text.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    this.setSpan(
        BackgroundColorSpan(backgroundColor),
        startSpan,
        startSpan + text.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}
