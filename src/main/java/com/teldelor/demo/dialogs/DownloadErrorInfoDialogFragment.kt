/*
 * Shows a download error as one HTML-rendered line, "status : reason", in a dialog. newInstance
 * stores both strings in the arguments, onCreate reads them back, onCreateView inflates the
 * binding, and onViewCreated fills in the message. Tapping the root view or the confirm button
 * dismisses the dialog, and onDismiss then tells the parent fragment if it implements
 * DismissListener.
 */
package com.teldelor.demo.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.teldelor.demo.databinding.DialogErrorLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class DownloadErrorInfoDialogFragment : FixedDialogFragment() {
    private val TAG = "EventDialogFragment"
    /**
     * newInstance writes these two keys as literal strings, so any change here must also be made
     * there.
     */
    private val ARGUMENT_STATUS = "DialogFragment.status"
    private val ARGUMENT_REASON = "DialogFragment.reason"

    private lateinit var binding: DialogErrorLayoutBinding
    lateinit var status: String
    lateinit var reason: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fall back to empty strings, so the message is never null; at worst it
        // reads " : ".
        status = arguments?.getString(ARGUMENT_STATUS, "") ?: ""
        reason = arguments?.getString(ARGUMENT_REASON, "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogErrorLayoutBinding.inflate(inflater, container, false)

        binding.root.setOnSingleClickListener {
            dismiss()
        }

        return binding.root
    }

    /**
     * The listener is looked up only on the parent fragment, never on the activity, and it is
     * called for every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DismissListener)?.onDismiss(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, status "404" and reason "Not Found" give "404 : Not Found".
        val message = "$status : $reason"
        binding.message.setHtml(message)

        binding.confirmButton.setOnSingleClickListener {
            this.dismiss()
        }
    }

    interface DismissListener {
        fun onDismiss(dialog: DownloadErrorInfoDialogFragment)
    }

    companion object {
        fun newInstance(status: String, reason: String) = DownloadErrorInfoDialogFragment().apply {
            arguments = bundleOf(
                "DialogFragment.status" to status,
                "DialogFragment.reason" to reason
            )
        }
    }

}
