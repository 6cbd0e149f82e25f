/*
 * WebView whose constructors each pass their context through getFixedContext before reaching the
 * parent.
 */
package com.teldelor.demo.ui.views

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView : WebView {
	companion object {
		private fun getFixedContext(context: Context): Context {
			// On API 21 and 22 only, the view gets a new context built from the given one with an
			// empty Configuration; other versions use the given context as is.
			return if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
		}
	}

	constructor(context: Context) : super(getFixedContext(context))
	constructor(context: Context, attrs: AttributeSet) : super(getFixedContext(context), attrs)
	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
		getFixedContext(context),
		attrs,
		defStyle
	)

	@TargetApi(21) constructor(
		context: Context,
		attrs: AttributeSet,
		defStyleAttr: Int,
		defStyleRes: Int
	) : super(
		getFixedContext(context), attrs, defStyleAttr, defStyleRes
	)
}
