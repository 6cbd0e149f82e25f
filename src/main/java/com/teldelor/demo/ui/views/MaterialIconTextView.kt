/*
 * Text view that, when constructed, sets its typeface once to the materialTypeface held by
 * AppDelegate.instance.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.teldelor.demo.app.AppDelegate

open class MaterialIconTextView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

	init {
		typeface = AppDelegate.instance.materialTypeface
	}
}
