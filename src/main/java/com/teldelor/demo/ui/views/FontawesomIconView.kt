/*
 * Text view that loads the fonts/fontawesome-webfont.ttf asset each time it is constructed and
 * uses it as its typeface.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontawesomIconView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

	init {
		typeface = Typeface.createFromAsset(context.resources.assets, "fonts/fontawesome-webfont.ttf")
	}
}
