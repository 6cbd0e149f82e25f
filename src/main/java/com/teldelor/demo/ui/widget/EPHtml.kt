package com.teldelor.demo.ui.widget

import android.text.Html
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.core.text.HtmlCompat

/**
 * HTML to styled text. With useTextDimension the text keeps the size of the view it is shown in:
 * the size spans of headings, big, small and font tags are dropped.
 */
object EPHtml {

    fun fromHtml(
        source: String,
        flags: Int,
        imageGetter: Html.ImageGetter?,
        tagHandler: Html.TagHandler?,
        useTextDimension: Boolean
    ): Spanned = HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler).let {
        if (useTextDimension) withoutSizeSpans(it) else it
    }

    fun fromHtml(
        source: String,
        imageGetter: Html.ImageGetter?,
        tagHandler: Html.TagHandler?,
        useTextDimension: Boolean
    ): Spanned = fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler, useTextDimension)

    private fun withoutSizeSpans(text: Spanned): Spanned {
        val builder = SpannableStringBuilder(text)
        builder.getSpans(0, builder.length, RelativeSizeSpan::class.java).forEach(builder::removeSpan)
        builder.getSpans(0, builder.length, AbsoluteSizeSpan::class.java).forEach(builder::removeSpan)
        return builder
    }
}
