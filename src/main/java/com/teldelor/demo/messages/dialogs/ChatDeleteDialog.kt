/*
 * Shows a confirmation dialog for deleting a chat. Its body text comes from a string resource id
 * stored in the arguments, or from a default string when none is given. Confirm reports to an
 * InteractionListener on the host activity or the parent fragment, then dismisses. Every
 * dismissal, whether from confirm, close, cancel or a root tap, also reports onDismiss to that
 * same listener.
 */
package com.teldelor.demo.messages.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogDeleteChatBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setSpannableText

class ChatDeleteDialog : FixedDialogFragment() {
    companion object {
        private val TAG = ChatDeleteDialog::class.java.simpleName
        private val TAG_TEXT = "$TAG.text"
        /**
         * The id goes into the arguments bundle rather than a field, so it is still there when the
         * system recreates the fragment.
         */
        fun create(@StringRes textId: Int) : ChatDeleteDialog =
            ChatDeleteDialog().apply {
                arguments = bundleOf(
                    TAG_TEXT to textId,
                )
            }
    }


    private lateinit var binding : DialogDeleteChatBinding
    private var textId = 0

    /**
     * The host activity wins over the parent fragment when both implement InteractionListener.
     * When neither does, the result is null and all callbacks are skipped.
     */
    private fun getListener(): InteractionListener? {
        return (activity as? InteractionListener) ?: (parentFragment as? InteractionListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogDeleteChatBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // A tap that reaches the root and is not consumed by a child view dismisses the dialog.
        binding.root.setOnSingleClickListener { dismiss() }

        // This must run before onViewCreated, which passes textId to getString. When the arguments
        // or the key are missing, the default delete text is used.
        textId = arguments?.getIntOptional(TAG_TEXT) ?: R.string.delete_chat_text
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getListener()?.onDismiss(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text.setSpannableText(getString(textId))

        binding.closeButton.setOnSingleClickListener {
            dismiss()
        }

        binding.confirmButton.setOnSingleClickListener {
            // onConfirm is called before dismiss, so the listener sees onConfirm first and then
            // onDismiss from the override above.
            getListener()?.onConfirm(this@ChatDeleteDialog)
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
