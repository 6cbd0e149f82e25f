/*
 * Converts strings to styled Spanned text and fills TextViews with HTML. fromHtml strips HTML
 * comments and then parses with HtmlCompat in compact mode. fromHtmlEP picks an EPHtml overload by
 * API level, and setHtmlExtended passes it a GlideImageGetter bound to the TextView for inline
 * images. Both setters hide the view for null or empty text, and they can install
 * LinkMovementMethod so links respond to taps.
 */
package com.teldelor.demo.tools.extension

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.teldelor.demo.tools.glide.GlideImageGetter
import com.teldelor.demo.ui.widget.EPHtml

/**
 * The span covers the whole string, so all of it takes the color.
 */
fun String.colorize(@ColorInt color: Int): Spanned {
    val ss = SpannableString(this)
    ss.setSpan(
        ForegroundColorSpan(color),
        0, length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return ss
}

fun String.fromHtml(): Spanned {
    // (?s) lets the dot match newlines, so multi-line comments are removed; the lazy .*? stops at
    // the first closing marker, so text between two comments survives.
    val comment = "(?s)<!--.*?-->".toRegex()
    val string = replace(comment, "")
    return HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun fromHtmlEP(source: String,
    flags: Int,
    imageGetter: Html.ImageGetter?,
    tagHandler: Html.TagHandler?,
    useTextDimension: Boolean): Spanned {
    // The overload that takes flags is used only from Android N onward.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        EPHtml.fromHtml(source, flags, imageGetter, tagHandler, useTextDimension)
    } else {
        EPHtml.fromHtml(source, imageGetter, tagHandler, useTextDimension)
    }
}

fun TextView.setHtml(text: String?, stripUnderlines: Boolean = false) {
    setText(text?.fromHtml())
    // Visibility follows the raw input, so null or empty text hides the view.
    isVisible = !text.isNullOrEmpty()
    if (stripUnderlines) {
        // Without this movement method, link spans in the text do not react to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.setHtmlExtended(
    html: String?,
    baseUrl: String? = null,
    linkify: Boolean = false,
    useTextDimension: Boolean = true,
    @DrawableRes progressDrawable: Int? = null
) {
    setText(
        html?.let {
            // Flags are passed as 0, and the image getter receives the same useTextDimension value
            // as the parser.
            fromHtmlEP(
                source = it,
                flags = 0,
                imageGetter = GlideImageGetter(this, baseUrl, useTextDimension, progressDrawable = progressDrawable),
                tagHandler = null,
                useTextDimension = useTextDimension
            )
        }
    )
    // The view stays visible even if the HTML parses to no visible text, as long as the input
    // string is non-empty.
    isVisible = !html.isNullOrEmpty()
    if (linkify) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}
