/*
 * Applies one color to a SearchView's built-in parts by looking them up by their AppCompat ids:
 * the search, go, close and magnifier icons, then the query field's text, hint, compound drawables
 * and cursor. Each part sits in its own try block, so a missing or failing part is skipped and the
 * rest are still tinted. Icons are mutated before the filter is set, so the tint stays on this
 * view's drawable instance.
 */
package com.teldelor.libraries.utils.extension

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.appcompat.R

@SuppressLint("DiscouragedPrivateApi")
fun SearchView.setTintColor(color: Int) {
    try {
        findViewById<ImageView>(R.id.search_button)
            ?.drawable?.mutate()?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
    } catch (ignore: Exception) {}
    try {
        findViewById<ImageView>(R.id.search_go_btn)
            ?.drawable?.mutate()?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
    } catch (ignore: Exception) {}
    try {
        findViewById<ImageView>(R.id.search_close_btn)
            ?.drawable?.mutate()?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
    } catch (ignore: Exception) {}
    try {
        findViewById<ImageView>(R.id.search_mag_icon)
            ?.drawable?.mutate()?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
    } catch (ignore: Exception) {}
    try {
        findViewById<EditText>(R.id.search_src_text)?.let { text ->
            text.setTextColor(color)
            // The hint keeps the RGB of color with alpha forced to 64 of 255 (about 25%), so
            // 0xFF112233 becomes 0x40112233.
            text.setHintTextColor(ColorUtils.setAlphaComponent(color, 64))
            text.compoundDrawablesRelative.filterNotNull().forEach {
                it.mutate().setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
            // From API 29 the cursor drawable is read through the public getter; on older versions
            // the private resource id field is read by reflection and loaded through
            // ContextCompat.
            val drawableForCursor: Drawable? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { text.textCursorDrawable }
                else {
                    val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    f.isAccessible = true
                    val id = f.getInt(text)
                    ContextCompat.getDrawable(text.context, id)
                }
            drawableForCursor?.mutate()?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            // Replace the editor's private cursor drawables with the tinted one
            val editorField = TextView::class.java.getDeclaredField("mEditor").also { it.isAccessible = true }
            val editor = editorField.get(text)
            // The same tinted drawable fills both slots of the two-element array stored in the
            // editor's field.
            val arrDrawable = arrayOf(drawableForCursor, drawableForCursor)
            val cursorField = editor.javaClass.getDeclaredField("mCursorDrawable")
                .also { it.isAccessible = true }
            cursorField.set(editor, arrDrawable)
        }
   } catch (ignore: Exception) {}
}
