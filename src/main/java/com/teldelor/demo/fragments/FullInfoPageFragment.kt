/*
 * Shows an info page as HTML in a WebView built in code, over an optional background image loaded
 * with Glide. onViewCreated creates and sets up the WebView, stores it in webView and then calls
 * reloadView. reloadView reads viewModel.info, puts the title and content inside a fixed HTML
 * shell and loads it. The WebView client tracks page loads for Espresso, hides progress when
 * loading finishes, scrolls to the view model's anchor if there is one, and opens every tapped
 * link in the browser. onDestroyView tears the WebView down and sets webView back to null, so it
 * is non-null only between those two callbacks.
 */
package com.teldelor.demo.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentInfoPageBinding
import com.teldelor.demo.models.menu.CustomBlockMenuDescription
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.demo.ui.webview.ImageCacheWebViewClient
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FullInfoPageFragment : BaseColorableFragment() {

    companion object {
        /**
         * Argument keys that bundleForPage writes; the fragment passes its arguments to
         * FullInfoPageViewModel.Factory.
         */
        const val ARG_MENU_DESCRIPTION = "argument menu description"
        const val ARG_LINK_ANCHOR = "argument link anchor"

        private const val H1_TAG_OPEN = "<h1>"
        private const val H1_TAG_CLOSE = "</h1>"

        /**
         * START_WEB opens the document with a fixed-scale viewport and the Lato stylesheet, and
         * WEB_RIGHT closes body and html; reloadView puts the page content between them.
         */
        private const val START_WEB = """
<!doctype html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0">
    <meta http-equiv="X-UA-Compatible" content="ie=edge">
    <link href="https://fonts.googleapis.com/css2?family=Lato:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap" rel="stylesheet"/>
    <title>Document</title>
</head>
<body>
        """
        private const val WEB_RIGHT = """
</body></html>
"""

        fun bundleForPage(info: CustomBlockMenuDescription, anchor: String?): Bundle {
            return bundleOf(
                ARG_MENU_DESCRIPTION bundleTo info,
                ARG_LINK_ANCHOR bundleTo anchor)
        }

        private val TAG = FullInfoPageFragment::class.java.simpleName
    }

    lateinit var binding: FragmentInfoPageBinding
    /**
     * Nullable because it is created in onViewCreated and destroyed in onDestroyView; every use
     * goes through a safe call.
     */
    private var webView: WebView? = null

    private val viewModel: FullInfoPageViewModel by viewModels { FullInfoPageViewModel.Factory(arguments) }
    private val webPrefix: String by lazy { getString(R.string.web_page_prefix) }
    private val webSuffix: String by lazy { getString(R.string.web_page_suffix) }
    private val hostForLocal: String? by lazy { AppDelegate.instance.event?.webUrl?.let { u -> Uri.parse(u).host } }

    private fun reloadView() {
        // Also true when info itself is null. The WebView is left blank, the progress is hidden
        // and the empty-state text is shown instead.
        if (viewModel.info?.content.isNullOrEmpty() && viewModel.info?.title.isNullOrEmpty()) {
            viewModel.showProgress(false)
            binding.infoPageEmptyText.visible()
            return
        }
        // The image stays hidden until Glide reports success, so a failed or missing image never
        // shows a stale drawable.
        binding.backgroundImage.invisible()
        viewModel.info?.let { info ->
            binding.infoPageEmptyText.gone()
            // Example: a title of "Hello%20World" becomes "<h1>Hello World</h1>", because
            // Uri.decode removes the percent escapes.
            val title = if (info.title.isNullOrEmpty()) ""
            else H1_TAG_OPEN + Uri.decode(info.title) + H1_TAG_CLOSE
            // With empty content only the heading is shown; otherwise the content comes after it.
            val content = info.content.orEmpty().let { if (it.isNotEmpty()) title + it else title }
            val html = START_WEB + content + WEB_RIGHT
            webView?.setBackgroundColor(if (info.enableBgColor) info.backgroundColor else Color.TRANSPARENT)
            // No base URL is given, and a null MIME type makes WebView treat the data as
            // text/html.
            webView?.loadDataWithBaseURL(null, html, null, "UTF-8", null)
            info.imageUrl?.let { image ->
                binding.backgroundImage.invisible()
                GlideApp.with(this)
                    .load(image)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide carry on with its default handling of the
                        // target.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            binding.backgroundImage.invisible()
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // The drawable is set here as well as by into(), and the view is made
                            // visible only on success.
                            binding.backgroundImage.setImageDrawable(resource)
                            binding.backgroundImage.visible()
                            return false
                        }
                    })
                    .into(binding.backgroundImage)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInfoPageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // setHasOptionsMenu lets this fragment take part in the options menu.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * The empty client is installed first so that the custom callbacks, which use viewModel and
     * requireActivity, cannot run during teardown. The view then loads a blank page, clears its
     * history and leaves the container before destroy.
     */
    override fun onDestroyView() {
        webView?.let { v ->
            v.webViewClient = object : WebViewClient() {}
            v.webChromeClient = null
            v.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            v.clearHistory()
            binding.scrollContainer.removeView(webView)
            v.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sends a timing analytic each time the page resumes, not only the first time.
        AppDelegate.instance.analyticManager.sendTimingAnalytic(
            "custom_page"
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val v = LollipopFixedWebView(view.context)
        v.setBackgroundColor(Color.TRANSPARENT)
        v.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.scrollContainer.addView(v)
        val settings = v.settings
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.loadWithOverviewMode = true
        // Only the last cacheMode assignment takes effect, so pages load with LOAD_NO_CACHE.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.useWideViewPort = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The user_agent resource is formatted with the default agent, the app name and a version
        // string.
        settings.userAgentString = getString(
            R.string.user_agent,
            settings.userAgentString,
            getString(R.string.app_name),
            "1.0.0.2"
        )
        settings.javaScriptEnabled = true
        v.webViewClient = object : ImageCacheWebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Pairs with the increment in onPageStarted, so the idling counter returns to zero
                // once a load finishes.
                EspressoIdlingResource.decrement()
                viewModel.showProgress(false)
                viewModel.anchorEvent.infoOrNull?.let { anchor ->
                    // Escape the anchor so it cannot break out of the JavaScript string literal
                    val safeAnchor = anchor.replace("\\", "\\\\").replace("\"", "\\\"")
                    // Runs only after the page has finished, so the element already exists. If no
                    // element has that id, getElementById returns null, the script throws and the
                    // page does not scroll. Example: the anchor a"b is sent as a\"b.
                    view?.loadUrl("javascript:document.getElementById(\"${safeAnchor}\").scrollIntoView()")
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                EspressoIdlingResource.increment()
            }

            // Both overloads return true, so the WebView never navigates itself. This String form
            // serves older API levels and the request form serves newer ones.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = if (url != null) Uri.parse(url) else null
                uri.openInBrowser(requireActivity())
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url.openInBrowser(requireActivity())
                return true
            }
        }
        webView = v

        // Tints the spinner with the app's theme colour.
        binding.infoPageProgress.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        )

        // Called after webView is assigned, because reloadView loads the page through it.
        reloadView()
        // Progress changes are collected only while the view lifecycle is at least resumed, and
        // showing or hiding follows each emitted value.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.progress
                .onEach { show ->
                    binding.infoPageProgress.setHidden(!show)
                }.launchIn(this)
        }
    }
}
