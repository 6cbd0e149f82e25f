/*
 * Text view that centers horizontally and uses a shared icon typeface. It shows an icon whose
 * glyph text is looked up as a string resource by its name.
 */
package com.teldelor.demo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.teldelor.demo.ui.FontManager

class FontAwesomeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    init {
        createView()
    }

    private fun createView() {
        gravity = Gravity.CENTER_HORIZONTAL
        typeface = FontManager.fonawesomeTypeface
    }

    /**
     * A null or unknown name, or a failed lookup, sets the text to null, clearing any previous
     * icon.
     */
    fun setIcon(iconName: String?) {
        val text = try {
            val resourceId = iconName?.let { name ->
                context.resources.getIdentifier(name, "string", context.packageName)
            } ?: -1
            if (resourceId > 0) context.resources.getText(resourceId) else null
        } catch (ignore: Exception) {
            null
        }
        setText(text)
    }
}
