/*
 * An IconTextView whose init block replaces the typeface set during inflation with the shared
 * material typeface held by AppDelegate.instance.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet

import com.teldelor.demo.app.AppDelegate

class StarIconTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : IconTextView(context, attrs, defStyleAttr) {
    init {
        typeface = AppDelegate.instance.materialTypeface
    }
}
