/*
 * Holds the outcome of a login for LoginActivity as a LiveData of one-shot Boolean events. A ready
 * User.UserJson is wrapped in a User together with the app's AEAD crypt object and the current
 * event id. That User is handed to AppDelegate as the logged-in user, and then a true result is
 * posted. A JSON string is first parsed with Gson, off the main thread.
 */
package com.teldelor.demo.launch.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivityViewModel : ViewModel(), LoginViewModelInterface, ExternalLoginViewModelInterface {

    companion object {
        private val TAG = LoginActivityViewModel::class.java.simpleName
    }

    private val _result = MutableLiveData<SingleEventInfo<Boolean>>()
    val result: LiveData<SingleEventInfo<Boolean>> = _result

    private fun checkLogin(json: User.UserJson) {
        viewModelScope.launch {
        }
    }

    private fun loginAction() {
        _result.value = SingleEventInfo(true)
    }

    override fun loginSuccess(userJson: User.UserJson) {
        viewModelScope.launch {
            // Without a current event, the event id falls back to 0L.
            AppDelegate.instance.userLogged(User(userJson, AppDelegate.instance.cryptAEAD, AppDelegate.instance.event?.id ?: 0L))
            loginAction()
        }
    }

    override fun loginSuccess(userJson: String) {
        viewModelScope.launch {
            // Parsing runs on Dispatchers.Default. Any exception or OutOfMemoryError yields null,
            // and a null stops the flow without posting a result.
            val json = withContext(Dispatchers.Default) {
                try {
                    Gson().fromJson<User.UserJson>(userJson, object : TypeToken<User.UserJson>() {}.type)
                } catch (e: Exception) {
                    null
                } catch (e: OutOfMemoryError) {
                    null
                }
            }
            json?.let {
                checkLogin(json)
            }
        }
    }

}
