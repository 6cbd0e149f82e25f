/*
 * Shows a password-change dialog whose view model is built from the id, token and event arguments.
 * The data-bound layout calls onLogin from both the button and the keyboard's enter action. When
 * the view model's login flag is true, onLogin starts the request. The view model's action stream
 * then does one of two things: it notifies the listener and closes the dialog, or it re-enables
 * the button and shows a snackbar. Dismissal is gated by a flag, so a dialog created
 * non-cancellable closes only after a successful change.
 */
package com.teldelor.demo.participant.dialog

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogChangePasswordLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.launch.login.LoginClickInteraction
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.utils.OnEditorEnterAction
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.google.android.material.snackbar.Snackbar

class ChangePasswordDialog: FixedDialogFragment(), LoginClickInteraction {

    private lateinit var binding: DialogChangePasswordLayoutBinding

    /**
     * The parent fragment takes precedence over the activity. If neither implements the interface,
     * the result is null and callbacks are skipped.
     */
    private fun getListener(): OnChangePasswordListener? {
        return parentFragment as? OnChangePasswordListener
            ?: activity as? OnChangePasswordListener
    }

    /**
     * A null message falls back to the generic something_wrong string.
     */
    private fun showMessage(message: String? = null) {
        if (message == null) {
            Snackbar.make(binding.root, R.string.something_wrong, Snackbar.LENGTH_LONG).show()
        } else {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    interface OnChangePasswordListener {
        fun onChangePasswordDismiss()
        fun didChangedPassword()
    }
    
    /**
     * Copied from isCancelable in onViewCreated and forced true on success.
     */
    private var enableDismiss: Boolean = false
    // Dismissal is ignored until it has been allowed
    override fun dismiss() {
        if(enableDismiss) super.dismiss()
    }
    companion object {
        private val TAG = ChangePasswordDialog::class.java.simpleName
        internal val ARG_ID = "$TAG.id"
        internal val ARG_TOKEN = "$TAG.token"
        internal val ARG_EVENT = "$TAG.event"

        /**
         * The three values go into the arguments bundle under the ARG_ keys, which the view model
         * factory receives. The cancellable parameter defaults to false.
         */
        fun instantiate(id: Long, token: String, event: Long, cancellable: Boolean = false): ChangePasswordDialog {
            return ChangePasswordDialog().apply {
                arguments = bundleOf(
                    ARG_ID to id,
                    ARG_TOKEN to token,
                    ARG_EVENT to event
                )
                isCancelable = cancellable
            }
        }
    }
    
    /**
     * The factory gets the raw arguments bundle, so the values set by instantiate reach the view
     * model.
     */
    private val viewModel: ChangePassDialogViewModel by viewModels {
        ChangePassDialogViewModel.Factory(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChangePasswordLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.handler = this
        // The keyboard's enter action goes through the same enable check as the button.
        binding.setOnEditorGoLogin(OnEditorEnterAction { v ->
            onLogin(v)
        })
        return binding.root
    }

    /**
     * Runs on every dismissal, including after success, so onChangePasswordDismiss follows
     * didChangedPassword.
     */
    override fun onDismiss(dialog: DialogInterface) {
        getListener()?.onChangePasswordDismiss()
        super.onDismiss(dialog)
    }

    override fun onLogin(view: View) {
        // Only a true value passes; a null or false value ignores the tap.
        if(viewModel.enableLoginButton.value == true) {
            hideKeyboard(view.context)
            viewModel.request()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userProfilePasswordProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP)
        // Lets a dialog created cancellable be dismissed at once.
        enableDismiss = isCancelable
        lifecycleScope.launchWhenStarted {
            viewModel.action.observe(viewLifecycleOwner) { infoWrap ->
                when (val info = infoWrap?.infoOrNull) {
                    is ChangePassDialogViewModel.Action.Dismiss -> {
                        binding.userProfilePasswordProgress.visibility = View.GONE
                        // Must be set before dismiss(), or the override would ignore the call.
                        enableDismiss = true
                        getListener()?.didChangedPassword()
                        dismiss()
                    }
                    is ChangePassDialogViewModel.Action.Error -> {
                        // Re-enables the button so the user can retry after the error.
                        binding.changeButtonWrap.isEnabled = true
                        binding.userProfilePasswordProgress.visibility = View.GONE
                        showMessage(info.message)
                    }
                    else -> {}
                }
            }
        }
    }
}
