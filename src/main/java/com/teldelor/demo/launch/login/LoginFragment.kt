/*
 * Login screen for an event. It binds a LoginViewModel to the layout, renders the event's
 * configuration (colors, images, titles, date line) and routes clicks for login, forgot password,
 * register and the powered link. The view model's factory takes its event from the host activity
 * if that activity supplies one, and otherwise from AppDelegate. In onViewCreated, LiveData
 * observers send errors to red snackbars, a logged-in user to the hosting context and
 * reset-password results to messages, while a flow of events redraws the config and the date line.
 * The binding is created in onCreateView, so every other method that touches views needs that call
 * to have run first.
 */
package com.teldelor.demo.launch.login

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentLaunchLoginBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.OnEditorEnterAction
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.isValidUrl
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setVisibility
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.networking.Resource
import com.google.android.material.snackbar.Snackbar
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Acts as its own dialog listener, so the forgot-password input dialog reports back through
 * onConfirm.
 */
class LoginFragment : BaseColorableFragment(),
    AlertDialogFragment.AlertDialogListener,
    LoginFullClickInteraction,
    LoginFragmentInterface {

    companion object {
        private val TAG = LoginFragment::class.java.simpleName
        /**
         * The dialog, user-argument and event-id keys all start with the class's simple name,
         * which keeps them distinct from other fragments' keys.
         */
        private val TAG_DIALOG_FRAGMENT = TAG + ".dialog"
        private val TAG_USER_ARGUMENT = TAG + ".user"
        val ARG_EVENT_ID = TAG + ".event.id"

        /**
         * The user login is stored under a private key, even when it is null. onViewCreated reads
         * that value once and then removes it.
         */
        fun newInstance(user: String? = null) = LoginFragment().apply {
            arguments = bundleOf(
                TAG_USER_ARGUMENT to user
            )
        }
    }

    private lateinit var binding: FragmentLaunchLoginBinding
    /**
     * The lazy block runs on the first access of viewModel. It uses the event from the host
     * activity when that activity implements TakeEventConfigInterface and returns a non-null
     * event; otherwise it falls back to the app-wide event.
     */
    private val viewModel by viewModels<LoginViewModel> {
        val eventConfigHost = (activity as? TakeEventConfigInterface)
        val event = eventConfigHost?.getEvent() ?: AppDelegate.instance.event
        LoginViewModel.ViewModelFactory(event)
    }

    /**
     * An empty message is swapped for the generic "something wrong" string, so the snackbar never
     * shows a blank bar.
     */
    private fun errorMessage(errorMessage: String) {
        val bar = Snackbar.make(
            binding.scrollView,
            errorMessage.ifEmpty { getString(R.string.something_wrong) },
            Snackbar.LENGTH_LONG
        )
        bar.view.setBackgroundColor(Color.RED)
        bar.show()
    }

    private fun successMessage(message: String) {
        Snackbar.make(
            binding.scrollView,
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Update design view by Strings from Config
     *
     *  [config] - configuration info
     */
    internal fun updateViewByConfig(config: Config?) {
        // forgot button
        binding.loginForgotButton.setHidden(
            !AppDelegate.instance.commonSettings.enableResetPassword || config?.forgotPasswordUrl.isNullOrEmpty()
        )

        // With a null config, only the forgot button changes. It is hidden when reset is disabled
        // in the common settings or the config has no forgot-password URL.
        if (config != null) {
            // colorize
            (activity as? LaunchColorizeListener)
                ?.colorize(listOf(config.color1, config.color3, config.color6))

            // custom background image
            config.loginBackgroundUrl?.let { url ->
                GlideApp.with(this).load(url).into(binding.backgroundImage)
            }

            // logo image
            GlideApp.with(this).load(config.logoUrl).listener(object : RequestListener<Drawable> {
                // The request is started with submit() and no view target, so the drawable is set
                // here by hand. Posting to the logo view queues the change on the view's
                // main-thread handler. Returning true tells Glide the resource has been handled.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.loginLogoImage.post {
                        binding.loginLogoImage.setImageDrawable(resource)
                    }
                    return true
                }

                // Returning false leaves the failure to Glide's normal handling. The logo view is
                // not touched, so it keeps its current image.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false
            }).submit()

            config.loginTitle?.let { binding.loginButton.text = it }
            binding.registerButton.text = config.registrationTitle ?: getString(R.string._button_register)
            binding.registerButton.setHidden(!config.showRegistrationButton)
            binding.loginEventInfoWrap.setHidden(!config.enableShowTitleOnLoginPage)

            //buttons
            binding.loginButton.setTextColor(config.loginButtonTextColor)
            // The second state color is the button color with its saturation changed by -0.2,
            // giving the button a related but distinct tint in that state.
            binding.loginButton.backgroundTintList = ColorManager.buttonColorStates(
                config.loginButtonBackgroundColor,
                ColorManager.changeColorSaturation(config.loginButtonBackgroundColor, -0.2f)
            )

            binding.registerButton.setTextColor(config.registerButtonTextColor)
            binding.registerButton.backgroundTintList = ColorManager.buttonColorStates(
                config.registerButtonBackgroundColor,
                ColorManager.changeColorSaturation(config.registerButtonBackgroundColor, -0.2f)
            )

            // SRC_ATOP keeps the spinner drawable's shape and alpha and paints only its opaque
            // pixels with color4.
            binding.loginProgressBar.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(config.color4, PorterDuff.Mode.SRC_ATOP)

            config.disclaimerText?.let { text ->
                binding.disclaimerContainer.visible()
                binding.disclaimerText.setHtml(text, true)
                binding.disclaimerText.setTextColor(config.loginButtonTextColor)
                // The alpha is 70 * 255 / 100 = 17850 / 100 = 178 in integer math, so the card is
                // about 70% opaque over the login button color.
                binding.disclaimerContainer.setCardBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        config.loginButtonBackgroundColor,
                        70 * 255 / 100
                    )
                )
            } ?: binding.disclaimerContainer.gone()
        }
    }

    /**
     * Forgot password
     */

    private fun sendForgotPasswordRequest(userLogin: String?) {
        // With no login to send, a dialog with a text input asks for the email. Confirming it
        // calls onConfirm, which comes back here with the typed text. An empty entry shows the
        // dialog again instead of sending a request.
        if (userLogin.isNullOrEmpty()) {
            context?.let { context ->
                AlertDialogFragment.newInstance(
                    context,
                    R.string.send_request_forgot_password,
                    null, // message
                    context.resources?.getString(R.string.enter_email),
                    R.string.ok,
                    R.string.cancel,
                    true
                ).show(childFragmentManager, TAG_DIALOG_FRAGMENT)
            }
        } else {
            viewModel.forgotPasswordRequest(userLogin)
        }
    }

    /**
     * A cancelled dialog does nothing.
     */
    override fun onConfirm(dialog: DialogFragment, confirm: Boolean, input: String?) {
        if (confirm) {
            sendForgotPasswordRequest(input)
        }
    }

    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before onViewCreated and the click handlers run, because
        // binding is lateinit.
        binding = FragmentLaunchLoginBinding.inflate(inflater, container, false)
        // With the view lifecycle as owner, data-bound LiveData stops updating once the view is
        // destroyed, even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.handler = this
        // Pressing the keyboard's enter action goes through the same path as the login button,
        // including its enabled check.
        binding.onEditorGoLogin = OnEditorEnterAction {
            onLogin(it)
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hide "powered" view
        binding.powered.visibility = if (AppDelegate.instance.commonSettings.hideEPPowerLink) View.GONE else View.VISIBLE

        // adjust bottom insets for "powered" view
        ViewCompat.setOnApplyWindowInsetsListener(binding.powered) { _, insets ->
            binding.powered.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Lifts the powered view above the system bottom inset, for example a navigation
                // bar.
                bottomMargin = insets.systemWindowInsetBottom
            }
            insets
        }
        // The content's bottom padding is the inset plus the powered view's height, so the last
        // field can scroll clear of both. If the powered view has not been measured yet, its
        // height adds 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { _, insets ->
            binding.loginContentWrap.updatePadding(
                bottom = insets.systemWindowInsetBottom + binding.powered.measuredHeight
            )
            insets
        }

        val loginAndPasswordSame = AppDelegate.instance.commonSettings.isLoginAndPasswordSame
        // The safe call is there because the hint view exists only in some layout variants. The
        // hint shows only when login and password are the same.
        binding.tvPasswordHint?.setVisibility(loginAndPasswordSame)

        var loginTextColor = AppDelegate.instance.commonSettings.loginTextColor
        if(loginTextColor != null) {
            // A color string that parseColor cannot read gives null, and both event text views
            // keep their layout colors.
            val color = try {
                Color.parseColor(loginTextColor)
            } catch (e: Exception) {
                null
            }

            if(color != null) {
                binding.loginEventInfo.setTextColor(color)
                binding.loginEventTime.setTextColor(color)
            }
        }

        // Each true increments the Espresso idling counter and each false decrements it, so UI
        // tests wait while a request is running. A null value changes nothing.
        viewModel.inProgress.observe(viewLifecycleOwner) { inProgress ->
            if (inProgress != null) {
                if (inProgress) {
                    EspressoIdlingResource.increment()
                } else {
                    EspressoIdlingResource.decrement()
                }
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { e ->
            val error = e?.infoOrNull
            if (error != null) {
                errorMessage(error)
            }
        }

        // Login success is passed to the context only if it implements LoginViewModelInterface.
        // Otherwise the result is dropped.
        viewModel.loggedUser.observe(viewLifecycleOwner) { u ->
            val user = u?.infoOrNull
            if (user != null) {
                (context as? LoginViewModelInterface)?.loginSuccess(user)
            }
        }

        viewModel.resetPassword.observe(viewLifecycleOwner) { e ->
            val resource = e?.infoOrNull
            if (resource != null) {
                // A success shows the check-email message. An error puts the error's message into
                // the format string. Loading shows nothing.
                when (val status = resource.status) {
                    Resource.Status.Success -> successMessage(getString(R.string.forgot_password_check_email))
                    is Resource.Status.Error -> errorMessage(getString(R.string.reset_password_error_format).format(status.error.message))
                    Resource.Status.Loading -> {}
                }
            }
        }

        // Observe event and config
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Collection is tied to the view lifecycle scope. Every non-null event redraws the
            // config and rebuilds the date line, and a null event leaves the screen as it was.
            viewModel.event.onEach { event ->
                event?.let {
                    updateViewByConfig(it.config)
                    binding.loginEventInfo.setHtml(it.title)

                    val startDate = it.start
                    val endDate = it.end

                    val dateStart = startDate?.dayOfMonth
                    val dateEnd = endDate?.dayOfMonth
                    val monthStart = startDate?.month
                    val monthEnd = endDate?.month
                    val yearStart = startDate?.year
                    val yearEnd = endDate?.year
                    var dateString = ""

                    // The start part grows only as far as needed. Days 3 and 5 of the same month
                    // and year give "3 - 5 <month> <year>". The same day gives only the end part.
                    // Different years give "<d1> <month1> <year1> - <d2> <month2> <year2>".
                    if (dateStart != dateEnd || monthStart != monthEnd || yearStart != yearEnd) {
                        dateString += "" + dateStart
                    }

                    if (monthStart != monthEnd || yearStart != yearEnd) {
                        dateString += " " + startDate?.month?.getDisplayName(TextStyle.FULL, Locale.getDefault())
                    }

                    if (yearStart != yearEnd) {
                        dateString += " $yearStart"
                    }

                    if (dateString.isNotEmpty()) {
                        dateString += " - "
                    }

                    // The end day, month name in the default locale, year, city and country are
                    // always appended.
                    dateString += "$dateEnd ${endDate?.month?.getDisplayName(TextStyle.FULL, Locale.getDefault())} $yearEnd, ${it.city}, ${it.country}"
                    binding.loginEventTime.text = dateString
                }
            }.launchIn(this)
        }

        // set argument after restore instance
        arguments?.getString(TAG_USER_ARGUMENT)?.let {
            // set user login
            viewModel.userLogin = it
            // The login is already filled in, so focus goes to the password. Removing the argument
            // stops a recreated view from overwriting whatever login the user typed since.
            binding.loginPasswordEditText.requestFocus()
            // remove argument
            arguments?.remove(TAG_USER_ARGUMENT)
        }

        // Set minimum scrollView height
        binding.scrollView.post {
            // Posting waits for the scroll view's measurement, so the content is at least as tall
            // as the visible scroll area.
            binding.loginContentWrap.minimumHeight = binding.scrollView.measuredHeight
        }
    }

    /**
     * LoginFullClickInteraction Support
     */

    override fun onLogin(view: View) {
        // Taps while the view model reports the login button as disabled are ignored.
        if (viewModel.enableLoginButton.value == true) {
            // hide keyboard
            view.hideKeyboard()
            (activity as? AppCompatActivity)?.supportActionBar?.setShowHideAnimationEnabled(false)
            viewModel.loginRequest()
        }
    }

    override fun onForgot(view: View) {
        // If the common settings have a reset URL and it opens in a browser, nothing more happens.
        // Otherwise a server request is sent with the current login, or the email dialog is shown
        // when there is no login.
        val forgotPasswordUrl = AppDelegate.instance.commonSettings.resetPasswordUrl
        // first open in web
        if (forgotPasswordUrl != null && Uri.parse(forgotPasswordUrl).openInBrowser(requireContext())) {
            // OK
        } else {
            // or make request on server with user login field
            sendForgotPasswordRequest(viewModel.userLogin)
        }
    }

    override fun onRegister(view: View) {
        view.hideKeyboard()

        // Without a current event, registration does nothing.
        viewModel.event.value?.let { event ->
            // 1. check event config uses external registration url
            if (event.config?.externalRegistration == true) { // use external flow
                event.config?.let { config ->
                    config.externalRegistrationUrl?.let {
                        Uri.parse(it).openInBrowser(requireContext())
                        return
                    }
                }
            }

            // 2. check event config has registration url config
            // 3. check frontUrl + registration url
            var registrationUrl: String? = null
            val registerUrl = event.config?.registerUrl
            if (registerUrl != null) {
                // A full URL is used as it is. Otherwise the value is appended to the event's web
                // URL, so a web URL ending in a slash plus "register" gives that site's register
                // page. With no web URL, nothing opens.
                registrationUrl = if (registerUrl.isValidUrl()) {
                    registerUrl
                } else {
                    event.webUrl?.let { "$it$registerUrl" }
                }
            }

            // 4. open web based registration flow if 'registrationUrl' is exists
            if (!registrationUrl.isNullOrEmpty()) {
                startActivity(WebRegisterActivity.startIntent(view.context, registrationUrl!!))
            }
        }
    }

    override fun onPower(view: View) {
        // Opens the fixed vendor page in whatever app handles VIEW intents.
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://www.vendor.example")
        }.also {
            startActivity(it)
        }
    }
}
