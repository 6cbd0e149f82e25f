/*
 * Backs a login screen. On creation it fetches the events list and, if the current event is in it,
 * swaps in the fresh copy for both the app delegate and the event state flow. The login and
 * password properties hold form input, notify data binding and keep the login-button flag current.
 * loginRequest and forgotPasswordRequest set the progress flag, call the repository on the IO
 * dispatcher, then publish results in SingleEventInfo wrappers, so each result reaches observers
 * as one event. The nested factory builds the model with the event it was given.
 */
package com.teldelor.demo.launch.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.BR
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.request.networking.response.ResetPasswordResponse
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(event: Event?) : ObservableViewModel() {

    companion object {
        private val TAG = LoginViewModel::class.java.simpleName
    }

    private val _progress = MutableLiveData(false)
    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    private val _loggedUser = MutableLiveData<SingleEventInfo<User.UserJson>>()
    val loggedUser : LiveData<SingleEventInfo<User.UserJson>>
        get() = _loggedUser

    private val _resetPassword = MutableLiveData<SingleEventInfo<Resource<ResetPasswordResponse>>>()
    private val _userLogin = MutableLiveData<String>()
    private val _userPassword = MutableLiveData<String>()
    private val _enableLoginButton = MutableLiveData<Boolean>()
    /**
     * Seeded from the constructor argument and may be null; loginRequest then sends an event id of
     * 0.
     */
    private val _event = MutableStateFlow(event)
    val event = _event.asStateFlow()

    init {
        viewModelScope.launch {
            val delegate = EPApplication.epApp.prepareAppDelegate()
            ApiSimpleRepository().requestEventsList(
                delegate.commonSettings.appId,
                delegate.locale.language
            ) { eventsList, error ->
                if (eventsList != null) {
                    // The full list goes to the delegate whether or not the current event is found
                    // in it.
                    delegate.eventsList = eventsList
                    // refresh the current event from the freshly loaded list
                    this@LoginViewModel.event.value?.let { currentEvent ->
                        eventsList.firstOrNull { it.id == currentEvent.id }
                            ?.let {
                                // Replaced only on an id match; if the current event is null or
                                // missing from the list, nothing changes.
                                delegate.updateEventFrom(it)
                                _event.value = it
                            }
                    }
                } else if (error != null) {
                    // A failed load is only recorded and logged; nothing is posted to the UI.
                    FirebaseCrashlytics.getInstance().recordException(error.exception)
                    Log.e(TAG, "loadEvents() -> eventsResult error: $error")
                }
            }
        }
    }

    fun forgotPasswordRequest(email: String) {
        viewModelScope.launch {
            _progress.value = true
            withContext(Dispatchers.IO) {
                ApiSimpleRepository().resetPassword(email)
            }.let {
                // A new wrapper per call means each reset result reaches observers as its own
                // event.
                _resetPassword.value = SingleEventInfo(it)
            }
            // Runs after the result is posted, whatever the outcome.
            _progress.value = false
        }
    }

    val enableLoginButton: LiveData<Boolean> get() = _enableLoginButton
    val errorMessage: LiveData<SingleEventInfo<String>> get() = _errorMessage
    val inProgress: LiveData<Boolean> get() = _progress
    val resetPassword: LiveData<SingleEventInfo<Resource<ResetPasswordResponse>>> get() = _resetPassword

    var userLogin : String
        get() = _userLogin.value ?: ""
        set(value) {
            // Notifies only on a real change, so a two-way binding writing back the same text
            // raises no extra property change.
            if (_userLogin.value != value) {
                _userLogin.value = value
                notifyPropertyChanged(BR.userLogin)
            }
            // Recomputed on every set, even an unchanged one: login "a" with an empty password
            // gives false.
            _enableLoginButton.value = value.isNotEmpty() && userPassword.isNotEmpty()
        }

    var userPassword : String
        get() = _userPassword.value ?: ""
        set(value) {
            if (_userPassword.value != value) {
                _userPassword.value = value
                notifyPropertyChanged(BR.userPassword)
            }
            _enableLoginButton.value = value.isNotEmpty() && userLogin.isNotEmpty()
        }

    fun loginRequest() {
        viewModelScope.launch {
            // Empty fields end the coroutine before the progress flag is touched.
            if (userLogin.isEmpty() || userPassword.isEmpty()) return@launch

            _progress.value = true
            withContext(Dispatchers.IO) {
                ApiSimpleRepository().login(
                    userLogin,
                    userPassword,
                    event.value?.id ?: 0L
                )
            }.let {
                when (val status = it.status) {
                    Resource.Status.Success -> {
                        // A success with null data posts no user.
                        it.data?.let { userJson ->
                            _loggedUser.value = SingleEventInfo(userJson)
                        }
                    }
                    is Resource.Status.Error -> {
                        // On error the flag is cleared before the message is posted.
                        _progress.value = false
                        _errorMessage.value = SingleEventInfo(status.error.message)
                    }
                    // Listed only to make the when exhaustive.
                    Resource.Status.Loading -> {}
                }
            }
        }
    }

    class ViewModelFactory(private val event: Event?)
        : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Also true when a supertype of LoginViewModel is requested.
            if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
                return LoginViewModel(event) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
