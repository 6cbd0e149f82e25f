/*
 * Shows a web page in a WebView that is built at runtime and inserted into the layout container.
 * The last URL and its cookies live in a fragment-scoped ViewModel, so they outlast the fragment's
 * view. onViewCreated configures the WebView, clears session cookies, restores the saved cookies
 * for the saved URL, then either loads that URL or shows the empty text. Each finished page hides
 * the progress bar, decrements the idling counter and records the URL and cookies. onDestroyView
 * detaches the clients and blanks, removes and destroys the WebView.
 */
package com.teldelor.demo.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentInfoPageBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.demo.ui.webview.ImageCacheWebViewClient
import com.teldelor.libraries.utils.extension.setHidden

class WebViewFragment : Fragment() {
    companion object {
        private const val TAG = "WebViewFragment"
        const val ARGUMENT = "argument menu description"
    }

    class WebViewViewModel(webUrl: String?): ViewModel() {
        /**
         * Starts as the URL from the arguments and is overwritten with the URL of each finished
         * page.
         */
        var lastUrl = webUrl
        /**
         * Raw cookie string from CookieManager.getCookie, for example "a=1; b=2"; null when none
         * were found.
         */
        var lastCookies: String? = null

        class Factory(private var arguments: Bundle?): ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val webUrl = arguments?.getString(ARGUMENT)
                if (modelClass.isAssignableFrom(WebViewViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return WebViewViewModel(webUrl) as T
                }
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    private lateinit var binding: FragmentInfoPageBinding
    private var webView: WebView? = null
    private val viewModel : WebViewViewModel by viewModels { WebViewViewModel.Factory(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoPageBinding.inflate(
            inflater, container,
            false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        webView?.let {
            // A plain client replaces the custom one so the blank load below does not run
            // onPageFinished, which would touch the binding and the idling counter after teardown.
            it.webViewClient = object : WebViewClient() {}
            it.webChromeClient = null
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()
            // The view is removed from its parent before destroy() is called on it.
            binding.container.removeView(webView)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WebView.setWebContentsDebuggingEnabled(false)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        webView = LollipopFixedWebView(view.context).also {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.layoutParams = layoutParams
            // Inserted at child index 1, above the container's first child; the container must
            // already hold at least one child, or addView throws.
            binding.container.addView(it, 1)

            val settings: WebSettings = it.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // Builds the user agent from a string resource, the WebView's default agent, the app
            // name and a version string.
            settings.userAgentString = getString(R.string.user_agent, settings.userAgentString, getString(R.string.app_name), "1.0.0.2")

            it.webViewClient = object : ImageCacheWebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.infoPageProgress.setHidden(true)
                    EspressoIdlingResource.decrement()
                    viewModel.also {
                        it.lastUrl = url
                        // getCookie can return null, which clears any cookies saved earlier.
                        it.lastCookies = CookieManager.getInstance().getCookie(url)
                    }
                }
            }
        }

        CookieManager.getInstance().also {
            // Session cookies are cleared before the saved ones are restored, so only cookies
            // recorded in the ViewModel come back as session state.
            it.removeSessionCookies(null)
            it.flush()
            it.setAcceptCookie(true)
            it.setAcceptThirdPartyCookies(webView, true)
            // For example, "a=1; b=2;" splits into "a=1", "b=2" and an empty piece, which is
            // dropped. Each remaining cookie is set for lastUrl.
            viewModel.lastCookies?.let { cookie ->
                cookie.split(";").map { c -> c.trim() }.filter { c -> c.isNotEmpty() }.forEach { c ->
                    it.setCookie(viewModel.lastUrl, c)
                }
                it.flush()
            }
        }

        // A null or empty URL shows the empty text and hides both the spinner and the WebView, so
        // nothing is loaded.
        if (viewModel.lastUrl.isNullOrEmpty()) {
            binding.infoPageProgress.setHidden(true)
            webView?.setHidden(true)
            binding.infoPageEmptyText.setHidden(false)
        } else {
            // The spinner is tinted only when a page will load, because only then is it left
            // visible.
            binding.infoPageProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
            viewModel.lastUrl?.let { webView?.loadUrl(it) }
        }
    }
}
