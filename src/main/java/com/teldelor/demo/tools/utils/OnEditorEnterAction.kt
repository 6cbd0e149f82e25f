/*
 * Wraps a View callback and exposes it as a function-typed property.
 */
package com.teldelor.demo.tools.utils

import android.view.View

class OnEditorEnterAction(private val action: (View) -> Unit) {

    val onEditorAction: (View) -> Unit = this::onAction

    private fun onAction(v: View) = action(v)

}
