package com.teldelor.demo.app

import android.graphics.Typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun AppDelegate.setFontName(header: String?, callback: (Typeface?) -> Unit) {
    // Asset font names are lower case with underscores instead of spaces and dashes
    val fontName = header?.lowercase(Locale.ROOT)?.replace(" ", "_")?.replace("-", "_")
    // Asset reads run on IO; the callback then runs in the caller's context, possibly with null.
    val typeface = withContext(Dispatchers.IO) { loadTypeface(fontName) }
    callback(typeface)
}
