/*
 * Shows a login form through data binding and checks what the user enters against the start
 * authorization credentials held in the app's common settings. The fragment-scoped
 * LaunchAuthViewModel stores both inputs, and each of its setters recomputes enableLoginButton.
 * onLogin acts only when that flag is true. On a mismatch it shows a red snackbar, and on a match
 * it tells the activity-scoped LaunchViewModel that start authentication succeeded.
 */
package com.teldelor.demo.launch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldelor.demo.BR
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentLaunchAuthBinding
import com.teldelor.demo.launch.login.LoginClickInteraction
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.utils.OnEditorEnterAction
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.google.android.material.snackbar.Snackbar

class StartAuthFragment : Fragment(), LoginClickInteraction {
    companion object {
        private const val TAG = "StartAuthFragment"
    }

    /**
     * This instance is shared with the host activity, so the success call reaches the launch flow
     * outside this fragment.
     */
    private val activityViewModel: LaunchViewModel by activityViewModels()
    private val viewModel: LaunchAuthViewModel by viewModels()

    private lateinit var binding: FragmentLaunchAuthBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLaunchAuthBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in binding expressions would not be observed,
        // so the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.handler = this
        binding.onEditorGoLogin = OnEditorEnterAction { onLogin(it) }
        (activity as? LaunchColorizeListener)?.colorize()
        return binding.root
    }

    // =====================< LoginClickInteraction>=================================================

    override fun onLogin(view: View) {
        // Both null (no field set yet) and false skip the whole body, so the login check and its
        // feedback never run.
        viewModel.enableLoginButton.value?.takeIf { it }?.let {
            hideKeyboard(view.context)

            // If startAuthorization is null, both inputs are compared with null, and the getters
            // never return null, so the result is always a mismatch.
            if (viewModel.userLogin != AppDelegate.instance.commonSettings.startAuthorization?.user
                || viewModel.userPassword != AppDelegate.instance.commonSettings.startAuthorization?.password) {
                Snackbar.make(binding.root, R.string.authenticate_wrong, Snackbar.LENGTH_LONG)
                    .setTextColor(Color.WHITE)
                    .also { it.view.setBackgroundColor(Color.RED) }
                    .show()
                // Returns from onLogin itself because let is inline, so the success call below is
                // not reached.
                return
            }

            activityViewModel.startAuthSuccess()
        }
    }

    class LaunchAuthViewModel : ObservableViewModel() {
        private val _enableLoginButton = MutableLiveData<Boolean>()
        val enableLoginButton: LiveData<Boolean>
            get() = _enableLoginButton

        private val _userLogin = MutableLiveData<String>()
        /**
         * The getter falls back to "", so the comparisons and emptiness checks never see null.
         */
        var userLogin : String
            @Bindable get() =_userLogin.value ?: ""
            set(value) {
                // Notifies only on a real change, so writing back an identical value does not fire
                // another binding update.
                if (_userLogin.value != value) {
                    _userLogin.value = value
                    notifyPropertyChanged(BR.userLogin)
                }
                // Runs even when the value is unchanged. For example, login "a" with an empty
                // password gives false, and then setting password "b" gives true.
                _enableLoginButton.value = (value.isNotEmpty() && userPassword.isNotEmpty())
        }

        private val  _userPassword = MutableLiveData<String>()
        var userPassword: String
            @Bindable get() = _userPassword.value ?: ""
            set(value) {
                if (_userPassword.value != value) {
                    _userPassword.value = value
                    notifyPropertyChanged(BR.userPassword)
                }
                // Mirrors the login setter and reads the other field through its getter, so an
                // unset login counts as empty.
                _enableLoginButton.value = (value.isNotEmpty() && userLogin.isNotEmpty())
            }
    }
}
