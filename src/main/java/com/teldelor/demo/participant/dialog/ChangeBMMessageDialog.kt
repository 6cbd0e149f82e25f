/*
 * Edits the user's message and sends it to the account-update request under the field name "bm".
 * The send handler puts the screen into a busy state and calls DialogViewModel.request(). The view
 * model checks the text, runs the request on the IO dispatcher, and reports back on the main
 * thread through three LiveData streams: progress, a wrapped Action, and an input error. The
 * fragment observes these to re-enable the form, show a Snackbar, or close. Its own dismiss()
 * calls do nothing until a successful response has arrived.
 */
package com.teldelor.demo.participant.dialog

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldelor.demo.BR
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.DialogChangeBmMessageLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeBMMessageDialog : FixedDialogFragment(), ChangeMessageDialogHandler {


    /**
     * Called on the parent fragment only when the request succeeds, just before the dialog closes
     * itself.
     */
    interface OnChangeMessageListener {
        fun didChangedMessage()
    }

    // region viewModel class -----------------------------

    class DialogViewModel : ObservableViewModel()  {

        // request status:  true - in progress, false - done or not started
        private val _progress = MutableLiveData(false)
        val progress : LiveData<Boolean>
            get()  = _progress


        // action
        private val _action = MutableLiveData<SingleEventInfo<Action?>>()
        /**
         * Each Action is wrapped in SingleEventInfo, and the observer reads it through infoOrNull,
         * skipping null.
         */
        val action : LiveData<SingleEventInfo<Action?>>
            get()  = _action


        // error in input field
        private val _inputError = MutableLiveData<SingleEventInfo<Int?>>()
        val inputError : LiveData<SingleEventInfo<Int?>>
            get()  = _inputError

        @Keep
        sealed class Action {
            object Dismiss : Action()
            @Keep data class Error(val message: String?) : Action()
        }

        /**
         * Returns an empty string while no message has been set, so request() treats an untouched
         * field as empty.
         */
        fun getMessage(): String {
            return _message.value ?: ""
        }

        /**
         * Stores and announces the value through BR.message only when it differs from the stored
         * one, so setting the same text twice sends no second notification.
         */
        fun setMessage(value: String) {
            if (_message.value != value) {
                _message.value = value
                notifyPropertyChanged(BR.message)
            }
        }
        private val _message = MutableLiveData<String>()

        fun request() {
            // When the text is empty, the view model posts R.string.empty_message as an input
            // error and returns. It sets no progress and makes no network call.
            if(getMessage().isEmpty()) {
                _inputError.value = SingleEventInfo(R.string.empty_message)
                return
            }
            _progress.value = true
            // The text is read once before launching, so edits made while the request runs don't
            // change what is sent.
            val messageToSend = getMessage()
            // The result handlers below reach the view model only through this weak delegate. If
            // it no longer resolves, their let blocks are skipped.
            val weakRef: DialogViewModel? by weak(this)
            CoroutineScope(Dispatchers.Main).launch {
                // Only the request runs on IO. The code after withContext resumes on Main, where
                // LiveData values may be assigned directly.
                val response = withContext(Dispatchers.IO) {
                    ApiServiceRepository().updateAccountData(
                        AppDelegate.instance.userId,
                        AppDelegate.instance.userToken,
                        "bm",
                        messageToSend
                    )
                }
                // Success clears progress and emits Dismiss. Error clears progress and emits an
                // Error that carries the error's message, which may be null. Loading changes
                // nothing.
                when (val status = response.status) {
                    Resource.Status.Success -> {
                        weakRef?.let {
                            it._progress.value = false
                            it._action.value = SingleEventInfo(Action.Dismiss)
                        }
                    }
                    is Resource.Status.Error -> {
                        weakRef?.let {
                            it._progress.value = false
                            it._action.value =
                                SingleEventInfo(Action.Error(status.error.message))
                        }
                    }
                    Resource.Status.Loading -> {
                        // skip
                    }
                }
            }
        }
    }

    // endregion


    // region lifecycle -----------------------------------

    companion object {
        private const val TAG = "ChangePasswordDialog"
    }

    /**
     * Stays false until a Dismiss action arrives, and while it is false the dismiss() override
     * ignores calls.
     */
    private var enableDismiss = false

    private val viewModel: DialogViewModel by viewModels()
    private lateinit var binding: DialogChangeBmMessageLayoutBinding

    override fun dismiss() {
        if (enableDismiss) super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogChangeBmMessageLayoutBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData observation to the view's lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.handler = this
        return binding.root
    }

    /**
     * Undoes the busy state set by onSendMessage. A null message falls back to the
     * R.string.something_wrong text.
     */
    private fun showMessage(message: String? = null) {
        binding.sendButtonWrap.isEnabled = true
        binding.userProfileMessageProgress.gone()
        if (message == null) {
            Snackbar.make(binding.root, R.string.something_wrong, Snackbar.LENGTH_LONG).show()
        } else {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // color
        binding.userProfileMessageProgress.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP)

        // set observers

        viewModel.action.observe(viewLifecycleOwner) { actionEvent ->
            actionEvent.infoOrNull?.let { action ->
                when (action) {
                    is DialogViewModel.Action.Dismiss -> {
                        // This has to be set before dismiss() below, or the override would swallow
                        // that call and the dialog would stay open.
                        enableDismiss = true
                        (parentFragment as? OnChangeMessageListener)?.didChangedMessage()
                        dismiss()
                    }
                    is DialogViewModel.Action.Error -> {
                        binding.userProfileMessageProgress.gone()
                        showMessage(action.message)
                    }
                }
            }
        }
        // The validation failure returns synchronously after onSendMessage has already disabled
        // the button and shown progress, so this observer restores both before it shows the error
        // on the field.
        viewModel.inputError.observe(viewLifecycleOwner) { errorEvent ->
            errorEvent?.infoOrNull?.let {
                binding.sendButtonWrap.isEnabled = true
                binding.userProfileMessageProgress.gone()
                binding.userProfileMessage.error = getString(it)
            }
        }
        // A null progress value counts as false, which hides the indicator.
        viewModel.progress.observe(viewLifecycleOwner) { inProgress ->
            binding.userProfileMessageProgress.setHidden(!(inProgress ?: false))
        }
    }
    // endregion

    // region handler -------------------------------------

    override fun onSendMessage(view: View) {
        // These steps put the form into its busy state before request() runs. The action and
        // inputError observers are what reverse them.
        binding.userProfileMessage.error = null                 // remove error on input
        binding.sendButtonWrap.isEnabled = false                // disable button
        binding.userProfileMessageProgress.visible()            // show progress bar
        hideKeyboard(view.context)
        viewModel.request()
    }
    // endregion
}
