/*
 * Shows a confirmation dialog for leaving a chat, with close, cancel and confirm buttons that all
 * dismiss it. Only confirm reports back, by calling onConfirm on an InteractionListener looked up
 * on the host activity first and the parent fragment second. Unlike the delete dialog, it reads no
 * arguments and sends no dismiss callback.
 */
package com.teldelor.demo.messages.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.databinding.DialogLeaveChatBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ChatLeaveDialog : FixedDialogFragment() {
    companion object {
        private val TAG = ChatLeaveDialog::class.java.simpleName
    }

    private lateinit var binding : DialogLeaveChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLeaveChatBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.setOnSingleClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnSingleClickListener { dismiss() }

        // When the activity implements the listener, apply returns non-null and the elvis branch
        // is skipped, so the parent fragment is asked only when the activity is not a listener.
        // dismiss runs even when neither is a listener.
        binding.confirmButton.setOnSingleClickListener {
            (activity as? InteractionListener)?.apply {
                onConfirm(this@ChatLeaveDialog)
            } ?: (parentFragment as? InteractionListener)?.apply {
                onConfirm(this@ChatLeaveDialog)
            }
            dismiss()
        }
        binding.cancelButton.setOnSingleClickListener {
            dismiss()
        }

        binding.title.setTextColor(ColorManager.color1)
        binding.cancelButton.setTextColor(ColorManager.color1)
        binding.closeButton.setTextColor(ColorManager.color1)
    }

}
