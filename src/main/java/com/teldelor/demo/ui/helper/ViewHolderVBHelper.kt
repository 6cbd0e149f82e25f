/*
 * Contract for holders that expose a view binding directly, as a nullable value, and through
 * receiver-style blocks.
 */
package com.teldelor.demo.ui.helper

import androidx.viewbinding.ViewBinding

interface ViewHolderVBHelper<VBI : ViewBinding> {
    val binding: VBI
    val nullableBinding: VBI?

    fun isBindingAvailable(): Boolean
    fun usingBinding(block: VBI.() -> Unit)
    fun withBinding(block: VBI.() -> Unit): VBI?
}
