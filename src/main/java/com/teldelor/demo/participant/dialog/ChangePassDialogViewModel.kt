/*
 * Backs a dialog where the user types a new password twice and submits it. The two password
 * setters keep a button flag enabled only while both entries are non-empty and equal. request()
 * clears both fields, sends the captured password through ApiServiceRepository on the IO
 * dispatcher, and reports back through inProgress and action. The Factory reads id, token and
 * event from the dialog's arguments.
 */
package com.teldelor.demo.participant.dialog

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class ChangePassDialogViewModel(private val id: Long, private val token: String, private val event: Long) : ObservableViewModel() {
    class Factory(private var bundle: Bundle?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val bundle = this.bundle

            // Each argument is required, and a missing one makes creation fail with
            // IllegalStateException carrying the given message.
            val id = checkNotNull(bundle?.getLongOptional(ChangePasswordDialog.ARG_ID)) {
                "Missed id"
            }
            val token = checkNotNull(bundle?.getString(ChangePasswordDialog.ARG_TOKEN, null)) {
                "Missed token"
            }
            val event = checkNotNull(bundle?.getLongOptional(ChangePasswordDialog.ARG_EVENT)) {
                "Missed event"
            }

            // The bundle is dropped after one read, so a second create() on the same factory fails
            // at the id check with "Missed id".
            this.bundle = null

            if (modelClass.isAssignableFrom(ChangePassDialogViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ChangePassDialogViewModel(id, token, event) as T
            }

            // Reached only when the requested class is not assignable from this view model.
            throw IllegalArgumentException("Missed ViewModel")
        }
    }

    @Keep
    sealed class Action {
        object Dismiss : Action()

        @Keep
        data class Error(val message: String?) : Action()
    }

    private val _action = MutableLiveData<SingleEventInfo<Action>>()
    /**
     * The dialog observes this to dismiss itself on success or to show the error message on
     * failure.
     */
    val action: LiveData<SingleEventInfo<Action>> = _action

    private val _passwordFirst = MutableLiveData<String>()
    private val _passwordSecond = MutableLiveData<String>()
    /**
     * Starts false, is set true when request() starts, and is set false again once a result is
     * handled.
     */
    private val _progress = MutableLiveData<Boolean>(false)
    private val _enableLoginButton = MutableLiveData<Boolean>()

    val enableLoginButton: LiveData<Boolean>
        get() = _enableLoginButton

    val inProgress: LiveData<Boolean>
        get() = _progress

    var passwordFirst: String
        get() = _passwordFirst.value.orEmpty()
        set(value) {
            if (_passwordFirst.value != value) {
                _passwordFirst.value = value
                notifyPropertyChanged(16)
            }
            // Compares against the other field's current value, so the flag is true only once both
            // match: "abc" and "abc" gives true, while "abc" and "ab" or two empty strings give
            // false.
            _enableLoginButton.value = value.isNotEmpty() && passwordSecond.isNotEmpty() && value == passwordSecond
        }

    var passwordSecond: String
        get() = _passwordSecond.value.orEmpty()
        set(value) {
            if (_passwordSecond.value != value) {
                _passwordSecond.value = value
                notifyPropertyChanged(17)
            }
            _enableLoginButton.value = value.isNotEmpty() && passwordFirst.isNotEmpty() && value == passwordFirst
        }

    fun request() {
        viewModelScope.launch {
            _progress.value = true
            // The password is captured before both fields are cleared, and clearing them also
            // turns the button flag off.
            val password = passwordFirst
            passwordFirst = ""
            passwordSecond = ""

            val weakRef by weak(this@ChangePassDialogViewModel)
            // This scope is not tied to the view model, so the network call still runs to
            // completion after the view model is cleared.
            CoroutineScope(Dispatchers.Main).launch {
                val result = withContext(Dispatchers.IO) {
                    ApiServiceRepository(event).updateAccountData(id, token, "password", password)
                }

                // The view model may already be cleared when the request finishes
                weakRef?.run {
                    // Results are applied inside viewModelScope, so LiveData updates happen on the
                    // main thread and only while the view model is alive.
                    viewModelScope.launch {
                        _progress.value = false
                        when (val status = result.status) {
                            Resource.Status.Success -> _action.value = SingleEventInfo(Action.Dismiss)
                            is Resource.Status.Error -> _action.value = SingleEventInfo(Action.Error(status.error.message))
                            // A Loading status changes nothing beyond turning progress off.
                            Resource.Status.Loading -> {}
                        }
                    }
                }
            }
        }
    }
}
