/*
 * Base ViewHolder whose item view is the binding's root, and which forwards the ViewHolderVBHelper
 * members to a helper built from that same binding by default.
 */
package com.teldelor.demo.ui.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ViewHolderBinding<VB_CHILD : ViewBinding>(
    binding: VB_CHILD,
    private val helperImpl: ViewHolderVBHelperImp<VB_CHILD> = ViewHolderVBHelperImp(binding)
) :
    RecyclerView.ViewHolder(helperImpl.binding.root), ViewHolderVBHelper<VB_CHILD> by helperImpl
