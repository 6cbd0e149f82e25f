/*
 * Shows a single-choice dialog of four categories and reports the choice to whichever host
 * implements InteractionListener. Callers pass a 1-based category, which create stores 0-based.
 * onCreateView restores the index, preferring saved state over arguments, and clamps it.
 * onViewCreated checks the matching radio button and wires the buttons, and onSaveInstanceState
 * keeps the current choice when the dialog is recreated. Confirming converts the index back to
 * 1-based.
 */
package com.teldelor.demo.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogSelectCategoryBinding
import com.teldelor.demo.messages.dialogs.ChatDeleteDialog
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SelectCategoryDialog : DialogFragment() {

    companion object {
        private val TAG = ChatDeleteDialog::class.java.simpleName
        private val TAGCategoryIndex = "$TAG.text"

        /**
         * Stores category minus one, so 1 maps to the first entry of categories and 0 becomes -1,
         * which means nothing is checked.
         */
        fun create(category: Int): SelectCategoryDialog {
            return SelectCategoryDialog().apply {
                arguments = bundleOf(
                    TAGCategoryIndex bundleTo (category - 1)
                )
            }
        }
    }

    interface InteractionListener {
        fun onConfirm(dialog: DialogFragment, category: Int)
        fun onDismiss(dialog: DialogFragment)
    }

    private lateinit var binding: DialogSelectCategoryBinding

    /**
     * The order matters because a position in this list is the stored index: index 1 is
     * category_partner and is reported to the listener as category 2.
     */
    private val categories by lazy {
        arrayListOf(
            R.id.category_client,
            R.id.category_partner,
            R.id.category_supplier,
            R.id.category_other
        )
    }
    private var selectedCategoryIndex = -1

    /**
     * Looked up on every call, with the activity taking precedence over the parent fragment; if
     * neither implements the interface, the buttons only dismiss.
     */
    private val listener: InteractionListener?
        get() = (activity as? InteractionListener) ?: (parentFragment as? InteractionListener)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        binding = DialogSelectCategoryBinding.inflate(inflater, container, false).also { b ->
            b.lifecycleOwner = viewLifecycleOwner
            // Tapping the root view dismisses without calling either listener method.
            b.root.setOnSingleClickListener { dismiss() }
        }

        // A missing key gives -1, and the clamp below keeps out-of-range input usable: create(9)
        // stores 8, which becomes 3, the last category.
        selectedCategoryIndex = (savedInstanceState ?: arguments)?.getIntOptional(TAGCategoryIndex)
            ?: -1
        // Keep the index within the known categories (-1 means nothing selected)
        selectedCategoryIndex = selectedCategoryIndex.coerceIn(-1, 3)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TAGCategoryIndex, selectedCategoryIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (selectedCategoryIndex == -1) {
            binding.categoryGroup.clearCheck()
        } else {
            // The clamp in onCreateView keeps this index within 0..3, the valid positions of
            // categories.
            binding.categoryGroup.check(categories[selectedCategoryIndex])
        }

        binding.categoryGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.okButton.isEnabled = true

            // An id that is not in categories gives -1 from indexOf.
            selectedCategoryIndex = categories.indexOf(checkedId)
        }
        binding.cancelButton.setOnSingleClickListener {
            listener?.onDismiss(this)
            dismiss()
        }
        binding.okButton.setOnSingleClickListener {
            // Adds one back, so the listener gets the same 1-based numbering that create received;
            // an index of -1 is reported as 0.
            listener?.onConfirm(this, selectedCategoryIndex + 1)
            dismiss()
        }
    }
}
