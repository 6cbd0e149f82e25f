/*
 * Layout that remembers two child text views whose ids come from the titleView and textView
 * attributes, capturing them as the children are added.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldelor.demo.R

class InfoConstraintLayout @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyle, defStyleRes) {
	var titleView: TextView? = null
		private set

	var textView: TextView? = null
		private set

	private var titleViewRef: Int = -1
	private var textViewRef: Int = -1

	init {
		if(null != attrs) {
			context.obtainStyledAttributes(attrs, R.styleable.InfoConstraintLayout).apply {
				titleViewRef = getResourceId(R.styleable.InfoConstraintLayout_titleView, -1)
				textViewRef = getResourceId(R.styleable.InfoConstraintLayout_textView, -1)
				recycle()
			}
		}
	}

	override fun onViewAdded(child: View?) {
		super.onViewAdded(child)

		// View.NO_ID is -1, the same as an unset reference, so children without an id are skipped
		// first; a matching child that is not a TextView stores null.
		when(child?.id) {
			View.NO_ID -> Unit
			titleViewRef -> titleView = child as? TextView
			textViewRef -> textView = child as? TextView
		}
	}
}
