/*
 * Turns a font name into a Typeface from the assets fonts folder and caches it by name; a null
 * name yields null.
 */
package com.teldelor.demo.app

import android.graphics.Typeface
import com.teldelor.demo.app.EPApplication

suspend fun AppDelegate.loadTypeface(fontName: String?): Typeface? {
    return fontName?.let {
        // The catch-branch result is cached too, so a failed name is not retried.
        typefaceCache.getOrPut(it) {
            try {
                Typeface.createFromAsset(EPApplication.epApp.resources.assets, "fonts/$it.ttf")
            } catch (e: Exception) {
                standardTitleTypeFace
            }
        }
    }
}
