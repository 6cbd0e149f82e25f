package com.teldelor.demo.ui.helper

import androidx.viewbinding.ViewBinding

/**
 * The binding of a view holder, which lives as long as the holder.
 */
class ViewHolderVBHelperImp<VBI : ViewBinding>(override val binding: VBI) : ViewHolderVBHelper<VBI> {
    override val nullableBinding: VBI?
        get() = binding

    override fun isBindingAvailable(): Boolean = nullableBinding != null

    override fun usingBinding(block: VBI.() -> Unit) {
        binding.block()
    }

    override fun withBinding(block: VBI.() -> Unit): VBI? = nullableBinding?.apply(block)
}
