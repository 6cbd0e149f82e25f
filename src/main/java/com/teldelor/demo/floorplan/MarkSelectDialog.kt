/*
 * Shows a multi-choice dialog and returns the checked items as a bitmask byte. The initial checked
 * states come from the arguments and are packed into bits in onCreate. Each toggle then sets or
 * flips its bit. OK sends the mask to the listener and Cancel sends null; the listener is the
 * parent fragment or else the activity.
 */
package com.teldelor.demo.floorplan

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.teldelor.demo.R
import com.teldelor.demo.fragments.FixedDialogFragment
import kotlin.experimental.or
import kotlin.experimental.xor

class MarkSelectDialog : FixedDialogFragment() {

    /**
     * Bit i set means item i is checked; for example, [true, false, true] gives 0b101 = 5.
     */
    private var  marked: Byte = 0x00
    private var selectedItemsIndexList: BooleanArray? = null
    /**
     * The parent fragment is preferred over the activity. If neither implements the listener, the
     * result is dropped.
     */
    private fun getListener(): MarkSelectDialogListener? {
        var listener = getParentFragment() as? MarkSelectDialogListener
        if (listener == null) {
            listener = getActivity() as? MarkSelectDialogListener
        }
        return listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.apply {
            this.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.black_overlay)))
        }
        // The same array also gives setMultiChoiceItems its initial checked state.
        arguments?.getBooleanArray(TAG_LIST)?.also {
            selectedItemsIndexList = it
            // Set one bit per checked item
            it.forEachIndexed { index, checked ->
                if (checked) marked = marked or (1 shl index).toByte()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getInt(TAG_TITLE) ?: 0)
            .setMultiChoiceItems(
                arguments?.getInt(TAG_TITLES_ID) ?: 0,
                selectedItemsIndexList) { _, which, isChecked ->
                    marked = if (isChecked) {
                        // If the user checked the item, add it to the selected items
                        marked or (1 shl which).toByte()
                    } else {
                        // Else, if the item is already in the array, remove it
                        marked xor (1 shl which).toByte()
                    }
            }
            .setPositiveButton(R.string.ok) { _, which -> getListener()?.onMarkDialogDismiss(marked)}
            .setNegativeButton(R.string.cancel) { _, which -> getListener()?.onMarkDialogDismiss(null)}
        .create()
    }


    companion object {
        private const val TAG_TITLE = "title"
        private const val TAG_LIST = "list"
        private const val TAG_TITLES_ID = "titles"
        /**
         * Values are stored in arguments, so they are still present when the fragment is
         * recreated.
         */
        fun newInstance(
            title: Int,
            titlesArrayId: Int,
            items: BooleanArray
        ) = MarkSelectDialog().apply {
            this.arguments = bundleOf(
                TAG_TITLE to title,
                TAG_TITLES_ID to titlesArrayId,
                TAG_LIST to items
            )
        }
    }

    /**
     * marked is null when the user cancels and is the bitmask when the user confirms.
     */
    interface MarkSelectDialogListener {
        fun onMarkDialogDismiss(marked: Byte?)
    }
}
