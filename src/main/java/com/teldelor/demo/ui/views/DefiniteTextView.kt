package com.teldelor.demo.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Text view whose typeface is chosen by the contextType attribute. In case if the attribute
 * is not specified a default value from the xml resources (R.integer.definite_text_view_default_contentType)
 * will be used
 *
 * The title and text content types follow the typeface flows of [AppDelegate],
 * the standard content types apply a fixed typeface once.
 * */
class DefiniteTextView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {
	companion object {
		const val TYPE_TITLE = "definite_text_view_type_title"
		const val TYPE_TEXT = "definite_text_view_type_text"

		const val STANDARD_TITLE_STYLE = "ptsans_bold"
		const val STANDARD_TEXT_STYLE = "pt_sans"
	}

	private var contentType: Int = 0

	init {
		// In the layout editor no attributes are read and no typeface is applied.
		if(!isInEditMode) {
			applyAttributes(attrs)

			context.getLifecycleOwner()?.let { lifecycleOwner ->
				lifecycleOwner.lifecycleScope.launchWhenStarted {
					// 0 and 1 follow the title and text typeface flows. 2 and 3 apply a fixed
					// typeface once. Any other value leaves the inherited typeface.
					when(contentType) {
						0 -> AppDelegate.instance.titleTypeFace.onEach(this@DefiniteTextView::setTypeface).launchIn(this)
						1 -> AppDelegate.instance.textTypeFace.onEach(this@DefiniteTextView::setTypeface).launchIn(this)
						2 -> typeface = AppDelegate.instance.standardTitleTypeFace
						3 -> typeface = AppDelegate.instance.standardTextTypeFace
					}
				}
			} ?: run {
				// With no lifecycle owner, the current text typeface is applied once, whatever
				// contentType is, and later changes are not followed.
				typeface = AppDelegate.instance.textTypeFace.value
			}
		}
	}

	private fun applyAttributes(attrs: AttributeSet?) {
		with(context.obtainStyledAttributes(attrs, R.styleable.DefiniteTextView)) {
			contentType = getInteger(R.styleable.DefiniteTextView_contextType, resources.getInteger(R.integer.definite_text_view_default_contentType))
			recycle()
		}
	}
}
