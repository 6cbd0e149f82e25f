/*
 * Shows an HTML embed snippet inside a WebView that is built in code and added to the layout's
 * child container. The fragment arguments feed VideoEmbedViewModel, which builds the page HTML and
 * keeps the last cookies so that a rebuilt view can put them back. After each page load, injected
 * script calls resize through the MyApp interface, and the reported body size becomes the aspect
 * ratio of the wrapping view. configureWebView must run after onCreateView creates the WebView,
 * and onDestroyView tears the WebView down and nulls it so later lifecycle calls skip it.
 */
package com.teldelor.demo.fragments.video

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentVideoEmbedBinding
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.screenHeight
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import androidx.core.os.bundleOf

class VideoEmbedFragment : Fragment() {
    companion object {
        private val TAG = VideoEmbedFragment::class.java.simpleName
        /**
         * Bundle keys, prefixed with the class's simple name, which VideoEmbedViewModel.Factory
         * reads back.
         */
        val EMBED_STRING = "$TAG.embed"
        val EMBED_WIDTH = "$TAG.width"
        val EMBED_HEIGHT = "$TAG.height"
        val EMBED_RADIUS = "$TAG.radius"
        /**
         * size may be null, which stores null width and height entries; the factory then falls
         * back to 1280 by 720 when reading those entries yields null.
         */
        fun instantiate(embed: String, size: Size?, radius: Int): VideoEmbedFragment {
            val fragment = VideoEmbedFragment()
            fragment.arguments = bundleOf(
                EMBED_STRING to embed,
                EMBED_WIDTH to size?.width,
                EMBED_HEIGHT to size?.height,
                EMBED_RADIUS to radius)
            return fragment
        }
    }
    /**
     * Built from the fragment arguments through the Factory; the model outlives view recreation,
     * so its embed, HTML and saved cookies survive a rotation.
     */
    private val viewModel: VideoEmbedViewModel by viewModels {
        VideoEmbedViewModel.Factory(arguments)
    }
    private var isLandscape = false
    /**
     * Created in onCreateView and set to null in onDestroyView; every other use goes through ?. so
     * calls outside the view's life do nothing.
     */
    private var webView: WebView? = null
    private lateinit var binding: FragmentVideoEmbedBinding
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun configureWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.apply {
            settings.apply {
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                allowFileAccess = true
                allowContentAccess = true
                supportZoom()
                mediaPlaybackRequiresUserGesture = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                builtInZoomControls = false
                // Formats the app's user-agent resource with the default agent string, the app
                // name and a fixed version text.
                userAgentString = getString(
                    R.string.user_agent,
                    userAgentString,
                    getString(R.string.app_name),
                    "1.0.0.2")
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = object : WebViewClient() {
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    Log.d(TAG, "shouldOverrideUrlLoading(${request?.url})")
                    // Returning false lets the WebView load every navigation itself instead of
                    // handing it elsewhere.
                    return false
                }
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Log.d(TAG, "shouldOverrideUrlLoading($url)")
                    return false
                }
                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    Log.e(TAG, "onReceivedError->${error?.description}")
                    // Only errors that come with an error object are recorded; the exception is
                    // built only to carry the URL into the log and Crashlytics.
                    if (error != null) {
                        IllegalStateException("web resource error: ${request?.url}").also {
                            Log.e(TAG, "error", it)
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    }
                }
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Paired with the decrement in onPageFinished, so Espresso waits while a page
                    // is loading.
                    EspressoIdlingResource.increment()
                    Log.d(TAG, "onPageStarted($url)")
                    binding.progressBar.visible()
                }
                override fun onPageFinished(view: WebView?, url: String?) {
                    EspressoIdlingResource.decrement()
                    Log.d(TAG, "onPageFinished($url)")
                    // Runs script in the page that passes the body's bounding box to resize
                    // through the MyApp interface added below.
                    view?.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().width, document.body.getBoundingClientRect().height)")
                    // Reads the cookies using the embed snippet as the URL and keeps them in the
                    // view model, so onCreateView can write them back after the view is rebuilt.
                    viewModel.lastCookies = CookieManager.getInstance().getCookie(viewModel.embed)
                    super.onPageFinished(view, url)
                }
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    IllegalStateException("web resource error: url: $failingUrl. code: $errorCode, '$description'").also {
                        Log.e(TAG, "error", it)
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    error?.run { IllegalStateException("SSL error: $url") }?.also {
                        Log.e(TAG, "SSL Error", it)
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    // Cancelling aborts the load of the resource that failed the certificate
                    // check.
                    handler?.cancel()
                }
            }
            webChromeClient = object : WebChromeClient() {}
            // Exposes this fragment to page script as MyApp; script can call only the methods
            // annotated with @JavascriptInterface, such as resize.
            addJavascriptInterface(this@VideoEmbedFragment, "MyApp")
        }
    }
    /**
     * Page script calls this on a WebView background thread, so the layout work is launched in
     * lifecycleScope, which runs on the main thread once the fragment is resumed. Fractions are
     * dropped: a body of 640.7 by 360.2 becomes the ratio "640:360", which ConstraintLayout
     * applies to videoWrap. Locale.US keeps the digits in ASCII.
     */
    @JavascriptInterface
    fun resize(width: Float, height: Float) {
        Log.d(TAG, "resize($width, $height)")
        lifecycleScope.launchWhenResumed {
            with(binding) {
                progressBar.gone()
                videoWrap.layoutParams = (videoWrap.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = String.format(Locale.US, "%d:%d", width.toInt(), height.toInt()).also {
                        Log.d(TAG, "dimensionRatio = $it")
                    }
                }
                videoWrap.requestLayout()
            }
        }
    }
    fun getEmbed(): String {
        return viewModel.embed
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVideoEmbedBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Checked once per view creation; the value picks the WebView width here and the container
        // height in onViewCreated.
        isLandscape = resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.root.context.run {
            webView = LollipopFixedWebView(this).apply {
                id = R.id.video_child_view
                // In landscape the width is MATCH_CONSTRAINT, so the WebView fills the space
                // between the parent's start and end constraints; in portrait it is MATCH_PARENT.
                // The height is MATCH_CONSTRAINT between the top and bottom constraints.
                layoutParams = ConstraintLayout.LayoutParams(
                    if (isLandscape) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                    id = R.id.video_child_view
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            // Index 0 places the WebView beneath the container's other children.
            binding.videoChildContainer.addView(webView!!, 0)
        }
        // Must run after webView is assigned, because every setting goes through webView?.
        configureWebView()
        val cookieManager = CookieManager.getInstance()
        // Session cookies are dropped before the cookies saved in the view model are written back.
        cookieManager.removeSessionCookies(null)
        cookieManager.flush()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        viewModel.lastCookies?.apply {
            // The stored cookie text is split on semicolons, so "a=1; b=2" sets "a=1" and then
            // "b=2" for the embed key.
            split(";").forEach { cookie -> cookieManager.setCookie(viewModel.embed, cookie.trim()) }
            cookieManager.flush()
        }
        // restoreState returns null when it cannot restore, so the embed HTML is loaded both on a
        // fresh start and when the saved bundle holds no usable state.
        if (savedInstanceState == null || webView?.restoreState(savedInstanceState) == null)
            webView?.loadData(viewModel.embedHTML, "text/html", "UTF-8")
        return binding.root
    }
    override fun onDestroyView() {
        webView?.apply {
            // Empty clients replace the ones above, which touch binding and viewModel, so those
            // callbacks stop firing during teardown.
            webViewClient = object : WebViewClient() {}
            webChromeClient = null
            // clear web page:
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            // remove from view:
            binding.videoChildContainer.removeView(this)
            destroy()
        }
        // Nulling the field makes onPause, onResume and onSaveInstanceState do nothing until a new
        // view is created.
        webView = null
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }
    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the WebView's history into the bundle that onCreateView later passes to
        // restoreState.
        webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoChildContainer.let {
            val param = it.layoutParams as FrameLayout.LayoutParams
            param.height = if (isLandscape) {
                // In landscape the container height is the activity's screen height less 56 dp;
                // with no activity attached, or in portrait, the container wraps its content.
                activity?.let { it.screenHeight - 56.dpToPx } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = param
        }
    }
}
