/*
 * Hosts the login screen. On a first creation it picks an external web login fragment when the app
 * config supplies an external login URL, and a native login form otherwise, then puts it into the
 * container. Fragments report a login through the two loginSuccess overloads, which the activity
 * forwards to its view model. The activity watches the view model's result and, once that holds a
 * decision, sets RESULT_OK for true or RESULT_CANCELED for false and finishes. Back and the
 * toolbar Up button both finish with RESULT_CANCELED.
 */
package com.teldelor.demo.launch.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseLocaleActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.LoginActivityBinding
import com.teldelor.demo.models.User
import com.teldelor.libraries.utils.extension.activityBinding
import kotlinx.coroutines.launch

class LoginActivity : BaseLocaleActivity(), LoginViewModelInterface, ExternalLoginViewModelInterface {

    companion object {

        private val TAG = LoginActivity::class.java.simpleName

        /**
         * Builds the launch intent and tags it with an is_hierarchy extra set to true.
         */
        fun startIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java).also {
                it.putExtra("is_hierarchy", true)
            }
        }
    }

    private val viewModel: LoginActivityViewModel by viewModels()

    private val binding by activityBinding<LoginActivityBinding>(R.layout.login_activity)

    override fun loginSuccess(userJson: User.UserJson) {
        viewModel.loginSuccess(userJson)
    }

    override fun loginSuccess(userJson: String) {
        viewModel.loginSuccess(userJson)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up takes the same path as back, so it also reports RESULT_CANCELED.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would discard that fragment's
        // state.
        if (savedInstanceState == null) {
            val externalLoginUrl = AppDelegate.instance.config?.externalLoginUrl
            val fragment = if (externalLoginUrl != null) {
                ExternalLoginFragment.newInstance(externalLoginUrl, AppDelegate.instance.event?.webUrl)
            } else {
                LoginFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }

        lifecycleScope.launch {
            viewModel.result.observe(this@LoginActivity) {
                it ?: return@observe
                val info = it.infoOrNull
                // When infoOrNull yields null, the activity neither sets a result nor finishes.
                if (info != null) {
                    if (info == true) {
                        setResult(RESULT_OK)
                    } else {
                        setResult(RESULT_CANCELED)
                    }
                    finish()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

}
