/*
 * String helpers that return null or a fallback instead of throwing, wrap the whole text in an
 * underline or bold span, and pick a localized entry from a JSON map.
 */
package com.teldelor.libraries.utils.extension

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.webkit.URLUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.MalformedURLException

/**
 * Both the URLUtil check and the WEB_URL pattern must accept the string.
 */
fun String.isValidUrl(): Boolean =
    try { URLUtil.isValidUrl(this) && Patterns.WEB_URL.matcher(this).matches() } catch (ignore: MalformedURLException) { false }


/**
 * Returns null when index is negative or greater than length; an index equal to length gives an
 * empty string.
 */
fun String.substringOptional(index: Int): String? = try {
    this.substring(index)
} catch (exception: IndexOutOfBoundsException) {
    null
}

fun String.toIntOptional(): Int? = try {
    this.toInt()
} catch (e: NumberFormatException) {
    null
}

/**
 * Returns defValue when the receiver is null or when Color.parseColor rejects it.
 */
fun String?.parseColor(defValue: Int) : Int {
    if (this != null) {
        val value: Int? = try {
            Color.parseColor(this)
        } catch(ignore: IllegalArgumentException) { null }
        if (value != null)
            return value
    }
    return defValue
}

fun String.underline() : SpannableString = SpannableString(this).apply {
    setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
fun String.bold() : SpannableString = SpannableString(this).apply {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Parses the receiver as a JSON object of string to string. It then returns the entry for lang,
 * else the one for defaultLag, else the first non-null value, else the receiver. For
 * {"en":"Hi","fr":"Salut"} with lang "de" this gives "Hi". Any parse error returns the receiver
 * unchanged.
 */
fun String.fromJson(lang: String, defaultLag: String = "en"): String {
    try {
        val titles = Gson().fromJson<Map<String, String>>(this, object : TypeToken<Map<String, String>>() {}.type)
        return titles[lang] ?: titles[defaultLag] ?: titles.values.filterNotNull().firstOrNull() ?: this
    } catch (_: Exception) {}
    return this
}
