/*
 * Shows the basket web page in a WebView placed inside a pull-to-refresh container, keeping the
 * last loaded URL and its cookies in a fragment-scoped view model. onViewCreated creates and
 * configures the WebView, clears session cookies, restores the saved ones and loads the saved URL;
 * its page callbacks update the progress views and write the new URL and cookies back to the view
 * model. Because the view model outlives the view, a recreated view reopens the last page with the
 * same cookies. The scroll listener is built in onViewCreated, attached in onStart and detached in
 * onStop, and onDestroyView dismantles the WebView.
 */
package com.teldelor.demo.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentWebSwipeBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class BasketFragment : Fragment(), EditHashJS.OnReceiveHash {

    companion object {
        /**
         * Log tag for the SSL error report below.
         */
        private val TAG = "WebViewFragment"

        /**
         * Bundle key read by BasketViewModel.Factory; when it holds a URL, that URL is opened
         * instead of the built login URL.
         */
        const public val ARGUMENT = "argument menu description"

        private val JS_OBJECT = "editJS"
    }

    private lateinit var binding: FragmentWebSwipeBinding

    /**
     * Created lazily with the fragment's arguments and kept across view recreation, which is what
     * lets lastUrl and lastCookies survive.
     */
    private val viewModel: BasketViewModel by viewModels { BasketViewModel.Factory(arguments) }

    /**
     * Null until onViewCreated assigns it, which runs before onStart registers it.
     */
    private var onScrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Held so onDestroyView can detach and destroy it; null whenever no view exists.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebSwipeBinding.inflate(inflater, container, false)
        // Ties binding updates to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        webView?.let {
            // An empty client replaces the one whose callbacks touch binding and the view model,
            // so late page events during teardown do not reach them.
            it.webViewClient = object : WebViewClient() {}
            it.webChromeClient = null
            // cleanup the WebView instance
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()
            // remove the WebView from the ViewGroup
            binding.swipeContainer.removeView(webView)
            // destroy the WebView instance
            it.destroy()
        }
        // The refresh and scroll callbacks use webView?. and see null from here on.
        webView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("about")
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so scroll changes are not tracked in the background.
        binding.swipeContainer.viewTreeObserver.addOnScrollChangedListener(onScrollChangeListener)
    }

    override fun onStop() {
        binding.swipeContainer.viewTreeObserver.removeOnScrollChangedListener(onScrollChangeListener)
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built in code and added as the container's child, so the refresh gesture wraps the page.
        webView = LollipopFixedWebView(view.context).apply {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
            .also { binding.swipeContainer.addView(it) }
        binding.swipeContainer.setOnRefreshListener {
            // onPageFinished below turns the refreshing spinner off again.
            webView?.reload()
        }
        // pull-to-refresh only while the page is scrolled to the top
        onScrollChangeListener = ViewTreeObserver.OnScrollChangedListener {
            // Example: scrollY 0 enables refresh; scrollY 120 disables it, so a downward drag
            // scrolls the page back instead of reloading.
            binding.swipeContainer.isEnabled = webView?.scrollY == 0
        }
        binding.infoPageProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)

        val lastUrl: String? = viewModel.lastUrl
        // With no URL only the empty text is shown; no client is installed and nothing is loaded.
        if (lastUrl.isNullOrEmpty()) {
            binding.infoPageProgress.setHidden(true)
            webView?.setHidden(true)
            binding.infoPageEmptyText.setHidden(false)
        } else {

            webView?.let {
                with(it.settings) {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    // Every load goes to the network instead of the WebView cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE

                    useWideViewPort = true
                    supportZoom()
                    // HTTP resources are not loaded into an HTTPS page.
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    builtInZoomControls = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        safeBrowsingEnabled = false
                    }

                    // The format string R.string.user_agent receives the default user agent, the
                    // app name and a fixed version string, in that order.
                    userAgentString = getString(R.string.user_agent, userAgentString, getString(R.string.app_name), "1.0.0.2")
                }
                WebView.setWebContentsDebuggingEnabled(false)
                it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                it.webViewClient = object : WebViewClient() {

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        // Each page start counts as pending work for Espresso until the matching
                        // onPageFinished decrements it.
                        EspressoIdlingResource.increment()
                        // When the swipe spinner is already showing, the centre progress stays
                        // hidden so only one indicator appears.
                        binding.infoPageProgress.setHidden(binding.swipeContainer.isRefreshing)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        EspressoIdlingResource.decrement()
                        binding.infoPageProgress.gone()
                        binding.swipeContainer.isRefreshing = false
                        // The finished URL and its cookies replace the saved ones, so the next
                        // view creation reloads this page; getCookie may give null when the URL
                        // has no cookies.
                        viewModel.lastUrl = url
                        CookieManager.getInstance().getCookie(url).let {
                            viewModel.lastCookies = it
                        }
                    }

                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                        error?.let {
                            val ex = IllegalStateException("SSL error: ${it.url}")
                            Log.e(TAG, "SSL Error", ex)
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                        // Cancelling stops the page from loading; the failing URL is only logged
                        // and recorded in Crashlytics.
                        handler?.cancel()
                    }
                }
            }
            val cookieManager = CookieManager.getInstance()
            // Session cookies are cleared first and flushed, then the saved cookies are written
            // back and flushed again, all before loadUrl so the request carries them.
            cookieManager.removeSessionCookies(null)
            cookieManager.flush()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            viewModel.lastCookies?.let {
                // The saved header is split on semicolons, e.g. "a=1; b=2" becomes "a=1" and
                // "b=2", each set for lastUrl after trimming.
                it.split(";").forEach { cookie -> cookieManager.setCookie(viewModel.lastUrl, cookie.trim()) }
                cookieManager.flush()
            }
            viewModel.lastUrl?.let { webView?.loadUrl(it) }
        }
    }

    override fun didReceiveHash(hash: String) {
    }

    /**
     * Holds the page address and cookie string between view recreations; lastUrl starts as the
     * factory's URL and later follows onPageFinished.
     */
    class BasketViewModel(webUrl: String): ViewModel() {
        public var lastUrl: String? = webUrl

        public var lastCookies: String? = null

        class Factory(private val arguments: Bundle?) : ViewModelProvider.Factory {
            /**
             * The timestamp is in whole seconds, e.g. 5123 ms gives 5. With no current event the
             * base URL is built from an empty apiUrl and event_id becomes the text null.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // without an explicit url, open the basket through the SSO login of the current event
                val webUrl: String = arguments?.getString(ARGUMENT)
                    ?: Uri.parse(AppDelegate.instance.event?.apiUrl.orEmpty()).buildUpon()
                        .appendPath("oauth")
                        .appendPath("loginSSO")
                        .appendQueryParameter("accountid", "${AppDelegate.instance.userId}")
                        .appendQueryParameter("hash", AppDelegate.instance.userToken)
                        .appendQueryParameter("timestamp", "${System.currentTimeMillis() / 1000}")
                        .appendQueryParameter("event_id", "${AppDelegate.instance.event?.id}")
                        .appendQueryParameter("app", "true")
                        .appendQueryParameter("redirect", "basket")
                        .appendQueryParameter("deviceID", AppDelegate.instance.deviceUID)
                        .build().toString()
                // Any requested class that BasketViewModel cannot be assigned to throws instead of
                // being created.
                return if (modelClass.isAssignableFrom(BasketViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    BasketViewModel(webUrl) as T
                } else {
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            }
        }

    }
}
