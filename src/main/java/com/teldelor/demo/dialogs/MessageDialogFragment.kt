/*
 * Shows a plain AlertDialog whose message comes either from a string resource ID or from literal
 * text, depending on which newInstance overload created it. The only button is OK, which notifies
 * the hosting activity through Listener when the activity implements it.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class MessageDialogFragment : DialogFragment() {
    private val ARG_MESSAGE_RES_ID = "message_res_id"
    private val ARG_MESSAGE_TEXT = "message_text"

    interface Listener {
        fun onConfirmed(dialog: MessageDialogFragment)
    }

    companion object {
        fun newInstance(@StringRes message: Int) = MessageDialogFragment().apply {
            arguments = bundleOf("message_res_id" to message)
        }

        fun newInstance(message: String) = MessageDialogFragment().apply {
            arguments = bundleOf("message_text" to message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        try {
            arguments?.let {
                // When the fragment was built from text, this key is absent and getInt returns 0.
                // Any exception raised while setting that message is swallowed, so the text step
                // below can still run.
                builder.setMessage(it.getInt(ARG_MESSAGE_RES_ID))
            }
        } catch (_: Exception) {
        }
        // This step runs second, so if both keys were present the text would replace the resource
        // message.
        try {
            arguments?.let {
                val text = it.getString(ARG_MESSAGE_TEXT)
                if (text != null)
                    builder.setMessage(text)
            }
        } catch (_: Exception) {
        }
        // Only the activity is asked for Listener, never a parent fragment.
        builder.setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                (activity as? Listener)?.onConfirmed(this)
            }
        return builder.create()
    }
}
