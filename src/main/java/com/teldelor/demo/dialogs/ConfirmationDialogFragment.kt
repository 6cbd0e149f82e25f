/*
 * Asks the user to allow or deny a set of strings, which are joined one per line into the
 * confirmation message. Whichever button is pressed, the choice is passed back to the host
 * activity together with the same array.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R

class ConfirmationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The arguments must come from newInstance; otherwise the !! makes this throw.
        val res = arguments?.getStringArray(ARG_RESOURCES)!!
        return AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.confirmation, TextUtils.join("\n", res)))
            .setNegativeButton(R.string.deny) { _, _ ->
                (activity as? Listener)?.onConfirmation(false, res)
            }
            .setPositiveButton(R.string.allow) { _, _ ->
                (activity as? Listener)?.onConfirmation(true, res)
            }
            .create()
    }

    /**
     * Only the activity is consulted, not a parent fragment, and dismissing without pressing a
     * button sends no callback.
     */
    fun interface Listener {
        fun onConfirmation(allowed: Boolean, resources: Array<String>)
    }

    companion object {
        fun newInstance(resources: Array<String>) = ConfirmationDialogFragment().also {
            it.arguments = bundleOf(ARG_RESOURCES to resources)
        }

        private const val ARG_RESOURCES = "resources"
    }
}
