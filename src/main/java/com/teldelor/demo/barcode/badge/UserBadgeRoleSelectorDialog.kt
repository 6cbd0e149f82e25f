/*
 * Shows a dialog that lists badge categories as radio buttons, with the current selection already
 * checked, and passes the user's choice to the parent fragment before closing. The category list
 * and the selected id are stored in the fragment arguments by newInstance and read back through
 * getters. onCreateView inflates the binding, and onViewCreated then tints the cancel button and
 * builds the buttons. Checking a button or tapping cancel dismisses the dialog.
 */
package com.teldelor.demo.barcode.badge

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.fragment.app.DialogFragment

import com.teldelor.demo.databinding.DialogUserBadgeRoleSelectorBinding
import com.teldelor.demo.models.badge.BadgeCategory
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.getIntOptional

class UserBadgeRoleSelectorDialog: DialogFragment() {
    companion object {
        private val TAG = UserBadgeRoleSelectorDialog::class.java.simpleName
        private val ARG_BADGE_TYPES = "$TAG.badge.types"
        private val ARG_SELECTED_BADGE = "$TAG.selected.badge"

        /**
         * The roles and the selection are kept in arguments, so the dialog shows them again after
         * the fragment is recreated.
         */
        fun newInstance(badgeTypes: List<BadgeCategory>, selectedBadgeId: Int?) = UserBadgeRoleSelectorDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_BADGE_TYPES, ArrayList(badgeTypes))
                // A Bundle int cannot hold null, so when there is no selection the key is left
                // out.
                selectedBadgeId?.let { putInt(ARG_SELECTED_BADGE, it) }
            }
        }
    }

    /**
     * Read from the arguments on every access; if the arguments or the list are missing, the
     * result is an empty list and no radio buttons are built.
     */
    private val badgeTypes: List<BadgeCategory> get() = arguments?.getParcelableArrayList<BadgeCategory>(ARG_BADGE_TYPES).orEmpty()
    private val selectedBadgeId: Int? get() = arguments?.getIntOptional(ARG_SELECTED_BADGE)
    /**
     * The fragment that showed the dialog gets the selection; if it is not a Callback, the
     * selection only closes the dialog.
     */
    private val callback: Callback? get() = parentFragment as? Callback

    private lateinit var binding: DialogUserBadgeRoleSelectorBinding

    /**
     * These pair by index with the colors from getRBColorStateList; a ColorStateList uses the
     * first state set that matches, so this order decides which color wins.
     */
    private val states: Array<IntArray> by lazy {
        arrayOf(
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_pressed)  // pressed
        )
    }

    private fun getRBColorStateList(): ColorStateList {
        val colors = intArrayOf(
            ColorManager.color1, // enabled
            ColorManager.color1, // disabled
            ColorManager.color1, // unchecked
            ColorManager.color1 // pressed
        )
        return ColorStateList(states, colors)
    }

    private fun initRadioButton(list: List<BadgeCategory>) {
        list.forEach {
            val rbBadgeRole = RadioButton(requireContext())
            rbBadgeRole.text = it.name
            // The badgeId is also the view id that the group's listener reports, so two categories
            // with the same badgeId would share one id.
            rbBadgeRole.id = it.badgeId
            rbBadgeRole.isChecked = (selectedBadgeId != null) && (selectedBadgeId == it.badgeId)
            rbBadgeRole.buttonTintList = getRBColorStateList()

            binding.rgRole.addView(rbBadgeRole)
        }

        // Registered after the buttons are added, so the pre-checked selection is not reported;
        // any later check sends the new id and closes the dialog.
        binding.rgRole.setOnCheckedChangeListener { _, id ->
            callback?.changeSelectedBadge(id)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(inflater, container, bundle)
        val binding = DialogUserBadgeRoleSelectorBinding.inflate(layoutInflater)
        // Stored in the lateinit field because onViewCreated and initRadioButton read it; using it
        // before onCreateView runs throws.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.btnCancel.setTextColor(ColorManager.color1)

        initRadioButton(badgeTypes)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    interface Callback {
        fun changeSelectedBadge(badgeId: Int)
    }

}
