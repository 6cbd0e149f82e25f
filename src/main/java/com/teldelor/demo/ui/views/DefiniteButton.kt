/*
 * A MaterialButton with no behaviour of its own; its three Java-visible constructors default to
 * the theme's materialButtonStyle.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class DefiniteButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr)
