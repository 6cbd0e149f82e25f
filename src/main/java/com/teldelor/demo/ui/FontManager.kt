/*
 * Loads the icon font from the assets once, when the object is first accessed, and shares it as a
 * single Typeface.
 */
package com.teldelor.demo.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.teldelor.demo.app.EPApplication

object FontManager {
    private const val ROOT = "fonts/"
    private const val FONTAWESOME = ROOT + "fontawesome-webfont.ttf"

    val fonawesomeTypeface: Typeface = getTypeface(EPApplication.epApp, FONTAWESOME)

    private fun getTypeface(context: Context, font: String): Typeface {
        return Typeface.createFromAsset(context.assets, font)
    }

    private fun markAsIconContainer(v: View, fontAwesome: Typeface) {
        // Containers recurse into each child and every TextView, subclasses included, gets the
        // font; other views are left unchanged.
        when (v) {
            is ViewGroup -> {
                for (i in 0 until v.childCount) {
                    val tv = v.getChildAt(i)
                    markAsIconContainer(tv, fontAwesome)
                }
            }
            is TextView -> {
                v.typeface = fontAwesome
            }
        }
    }
}
