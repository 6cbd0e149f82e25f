/*
 * Runs an external login page in a WebView and watches each navigation for a return to the app's
 * frontend. newInstance packs the login and web URLs into arguments, and a ViewModel factory reads
 * them back. The ViewModel keeps the start URL, the frontend Uri and a derived registration URL
 * across view recreation. onViewCreated builds the WebView, whose client sends overridden
 * navigations through checkUrl and handleLoginDone and stores each finished page so a recreated
 * view reloads it. onDestroyView tears the WebView down, and clearing the ViewModel wipes every
 * cookie.
 */
package com.teldelor.demo.launch.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentLoginExternalBinding
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * WebView fragment for external services authentication.
 */
class ExternalLoginFragment : Fragment(), LoginFragmentInterface {

    companion object {

        private val TAG = ExternalLoginFragment::class.java.simpleName

        /**
         * Creates a new instance of ExternalLoginFragment.
         *
         * @param loginUrl the external authentication url.
         * @param webUrl   the web url for registration and server check.
         */
        fun newInstance(loginUrl: String, webUrl: String?): ExternalLoginFragment = ExternalLoginFragment().apply {
            // The Factory reads these values back under the same keys, so both sides must change
            // together. A null webUrl leaves frontUri null, so checkUrl only enters its host
            // branch for a URL that also has no host, and no registration URL is built.
            arguments = bundleOf(
                ArgExternalUrl bundleTo loginUrl,
                ArgWebUrl bundleTo webUrl
            )
        }

        /**
         * These keys use TAG, which is declared earlier in the companion, so it is already set
         * when they are built.
         */
        private val ArgExternalUrl = TAG + ".external.url"
        private val ArgWebUrl = TAG + ".web.url"
    }

    private lateinit var binding: FragmentLoginExternalBinding

    /**
     * The factory runs only when the ViewModel is first created, so arguments are read once per
     * ViewModel lifetime.
     */
    private val viewModel: ExternalLoginViewModel by viewModels {
        ExternalLoginViewModel.Factory(arguments)
    }

    private var webView: WebView? = null

    /**
     * Returning true stops the WebView from loading the URL itself; false lets the load continue.
     * Only URLs on the frontend's host are inspected.
     */
    private fun checkUrl(uri: Uri): Boolean = if (uri.host == viewModel.frontUri?.host) {
        // trimEnd turns a frontend path such as "/web/" into "/web", so the remainder keeps its
        // leading slash and matches "/index/loginAppDone".
        if (uri.scheme == viewModel.frontUri?.scheme) {
            // The done page lies under the frontend's own path (e.g. /web/index/loginAppDone).
            when (uri.path?.removePrefix(viewModel.frontUri?.path?.trimEnd('/').orEmpty())) {
                "/index/loginAppDone" -> handleLoginDone(uri)
                else -> false
            }
        } else if (uri.scheme == "auth") {
            // An "auth" scheme URL on the frontend host reloads the start URL, which restarts the
            // login flow.
            viewModel.startUrl?.let { webView?.loadUrl(it) }
            false
        } else {
            false
        }
    } else false

    /**
     * Returns true only when both user_id and access_token are present; otherwise the done page
     * loads like any other page. getBooleanQueryParameter reads "false" or "0" as false, any other
     * value as true, and a missing key as false.
     */
    private fun handleLoginDone(uri: Uri): Boolean {
        val id = uri.getQueryParameter("user_id")
        val token = uri.getQueryParameter("access_token")
        return if (id != null && token != null) {
            val inactive = uri.getBooleanQueryParameter("account_inactive", false)
            val registrationSuccess = uri.getBooleanQueryParameter("reg_success", false)
            // With user_id=7 and access_token=abc and no flags, the reported string is {'id'='7',
            // 'token'='abc', 'inactive'=false,'register_success'=false}. If the host context does
            // not implement ExternalLoginViewModelInterface, nothing is reported, but true is
            // still returned.
            if (inactive) {
                // Inactive account: show the registration page
                viewModel.registerUrlString?.let { webView?.loadUrl(it) }
            } else {
                (context as? ExternalLoginViewModelInterface)?.loginSuccess("{'id'='$id', 'token'='$token', 'inactive'=$inactive,'register_success'=$registrationSuccess}")
            }
            // The done page itself is never loaded once the credentials are taken.
            true
        } else false
    }

    /**
     * Does nothing when the fragment has no context. Continue lets the load go on despite the
     * certificate error; Cancel stops it.
     */
    private fun showSslErrorDialog(handler: SslErrorHandler?, e: SslError?) {
        context?.let { context ->
            val primaryError = when (e?.primaryError) {
                SslError.SSL_IDMISMATCH -> R.string.certificate_hostanme_mismatch
                SslError.SSL_EXPIRED -> R.string.certificate_expired
                SslError.SSL_NOTYETVALID -> R.string.certificate_not_yet_valid
                SslError.SSL_UNTRUSTED -> R.string.certificate_not_trusted
                else -> R.string.certificate_error
            }
            val error = getString(primaryError)
            val message = "$error ${getString(R.string.certificate_question)}"
            AlertDialog.Builder(context).apply {
                setTitle(R.string.certificate_errot_title)
                setMessage(message)
                setPositiveButton(
                    getString(R.string.dialog_continue)
                ) { _, _ -> handler?.proceed() }
                setNegativeButton(
                    getString(R.string.cancel)
                ) { _, _ ->
                    handler?.cancel()
                }
            }.create().show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resizing the window for the keyboard keeps the web form's fields reachable. This mode is
        // set on the whole activity window and is not restored here.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        (activity as? LaunchColorizeListener)?.let {
            // listOfNotNull drops unset colors, so the listener may get zero to three colors.
            val colorList = listOfNotNull(
                ColorManager.color1,
                ColorManager.color3,
                ColorManager.color6
            )
            it.colorize(colorList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginExternalBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The empty client stops late callbacks from reaching the binding or ViewModel. The page is
     * blanked, history cleared, and the view detached before destroy. Nulling the field makes the
     * later webView?.loadUrl calls in checkUrl no-ops.
     */
    override fun onDestroyView() {
        webView?.apply {
            webViewClient = object : WebViewClient() {}
            webChromeClient = null
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            binding.container.removeView(this)
            this.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBarExtLogin.visible()
        // A new WebView is built for every view. Index 0 puts it behind the container's other
        // children.
        webView = LollipopFixedWebView(view.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            binding.container.addView(
                this,
                0
            )
            this.settings.also { webSettings ->
                webSettings.domStorageEnabled = true
                webSettings.loadWithOverviewMode = true
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                webSettings.javaScriptEnabled = true
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                webSettings.useWideViewPort = true
                // The format string in R.string.user_agent takes the default agent, the app name
                // and the version string, in that order.
                webSettings.userAgentString = getString(
                    R.string.user_agent,
                    webSettings.userAgentString,
                    getString(R.string.app_name),
                    "1.0.0.2"
                )
                webSettings.javaScriptCanOpenWindowsAutomatically = true
            }
            this.webViewClient = object : WebViewClient() {
                // Each decrement pairs with the increment in onPageStarted, so tests wait until
                // page loads finish. Saving the URL here means only finished pages are restored.
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBarExtLogin.gone()
                    EspressoIdlingResource.decrement()
                    viewModel.lastUrl = url
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    EspressoIdlingResource.increment()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    Log.e(TAG, "onReceivedSslError: ${error ?: ""}")
                    super.onReceivedSslError(view, handler, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A missing request or URL returns false, so the load proceeds.
                    return request?.url?.let { checkUrl(it) } ?: false
                }
            }
        }
        WebView.setWebContentsDebuggingEnabled(false)
        // Cookies, including third-party ones for this WebView, are enabled before the first load
        // below.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(
                webView,
                true
            )
        }
        (CookieManager.getInstance()).apply {
            acceptCookie()
            setAcceptThirdPartyCookies(
                webView,
                true
            )
        }
        // lastUrl starts as startUrl, so the first view opens the login page, and a recreated view
        // reopens the last finished page.
        viewModel.lastUrl?.let { webView?.loadUrl(it) }
        // SRC_ATOP tints the spinner's drawn pixels with color4 and leaves transparent areas
        // clear.
        binding.progressBarExtLogin.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
            ColorManager.color4,
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Holds the data for the external login webview.
     */
    class ExternalLoginViewModel(startUrl: String, frontUri: Uri?) : ViewModel() {

        class Factory(private val arguments: Bundle?) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Missing arguments or a missing login URL throw IllegalStateException; a request
                // for any class ExternalLoginViewModel cannot be assigned to throws
                // IllegalArgumentException.
                val url = arguments?.getString(ArgExternalUrl)
                if (arguments != null && url != null) {
                    val webUrl = arguments.getString(ArgWebUrl)?.let { Uri.parse(it) }
                    val model = ExternalLoginViewModel(url, webUrl)
                    if (modelClass.isAssignableFrom(ExternalLoginViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return model as T
                    } else throw IllegalArgumentException("ViewModel Not Found")
                } else error("Missed external login")
            }
        }

        val startUrl: String? = startUrl
        val frontUri = frontUri
        val registerUrlString = frontUri?.buildUpon()
            ?.appendEncodedPath("index/registration")?.appendQueryParameter("application", "true")?.build()?.toString()

        var lastUrl: String? = startUrl

        /**
         * The scope is not tied to the ViewModel, so clearing does not cancel the launch. Cookie
         * removal runs on the main dispatcher. It wipes all cookies in the app's shared
         * CookieManager, not only those from this login.
         */
        override fun onCleared() {
            CoroutineScope(
                SupervisorJob() + Dispatchers.Main
            ).launch {
                CookieManager.getInstance().apply {
                    removeAllCookies(null)
                    flush()
                }
            }
            super.onCleared()
        }
    }
}
