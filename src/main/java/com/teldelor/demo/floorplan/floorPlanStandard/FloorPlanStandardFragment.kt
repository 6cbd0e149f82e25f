/*
 * Shows the standard floor plan in a WebView that is created in code and placed in the binding
 * container. The page is served from app assets and resources through WebViewAssetLoader under the
 * view model's baseUrl. Each time the view model's hall data emits, the fragment sets up the
 * WebView and loads the view model's HTML. When the page reports through the "Android" JavaScript
 * bridge that it has loaded, the fragment sends it the data, selects hall 0 and fits it to the
 * window. A tapped hall or a hall given in the uri argument opens HallPlanActivity.
 */
package com.teldelor.demo.floorplan.floorPlanStandard

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewAssetLoader
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentFloorPlanStandardBinding
import com.teldelor.demo.floorplan.HallPlanActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.ui.WebAppInterface
import com.teldelor.demo.ui.views.LollipopFixedWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloorPlanStandardFragment : BaseColorableFragment() {

    companion object {
        private val TAG: String = FloorPlanStandardFragment::class.java.simpleName
    }

    private val standardViewModel: FloorPlanStandardViewModel by viewModels()
    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentFloorPlanStandardBinding
    /**
     * Created in onViewCreated and set to null in onDestroyView, so the null-safe calls on it do
     * nothing after teardown.
     */
    private var webView: LollipopFixedWebView? = null
    /**
     * Built in onViewCreated before the data observer runs, and used by the request interceptor in
     * setupWebView.
     */
    private lateinit var assetLoader: WebViewAssetLoader

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun setupWebView(view: WebView, data: String) {
        view.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setCacheMode(WebSettings.LOAD_NO_CACHE)
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowFileAccess = true
            allowContentAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        view.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // Requests that match the asset loader's paths are answered locally. Any other
                // request gets null, and the WebView then loads it as usual.
                return request?.url?.let { assetLoader.shouldInterceptRequest(it) }
            }
        }

        // The page calls these methods through the object it sees as "Android".
        view.addJavascriptInterface(object : WebAppInterface(view) {
            override fun didFinishLoadInfo(view: WebView, param: String) {
                // Hides the progress indicator that onViewCreated made visible.
                binding.floorPlanProgress.visibility = View.GONE
            }

            // Sends the hall data first, then selects hall 0, then fits the plan to the window.
            override fun didPageLoaded(view: WebView) {
                val sb = StringBuilder().apply {
                    append("javascript:FloorPlan.setData(")
                    append(data)
                    append(");")
                }
                view.loadUrl(sb.toString())
                view.loadUrl("javascript:FloorPlan.setHall(0);")
                view.loadUrl("javascript:FloorPlan.windowFit();")
            }

            // For a param such as "abcde17", the remainder "17" becomes hall 17. If the remainder
            // is not a number, toLongOrNull returns null and no hall opens.
            override fun didTapOnHall(view: WebView, param: String) {
                StringBuilder().append("Tapped hall with id ").append(param)
                // The hall id follows a 5-character prefix in the tapped element's id.
                param.substring(5).toLongOrNull()?.let { hallId ->
                    activity?.let { hostActivity -> with(HallPlanActivity) { hostActivity.openHall(hallId) } }
                }
            }
        }, "Android")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets this fragment add items to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentFloorPlanStandardBinding.inflate(inflater, container, false).apply {
            // Ties the binding's lifecycle to the view, not to the fragment.
            lifecycleOwner = viewLifecycleOwner
        }
        return this.binding.root
    }

    override fun onDestroyView() {
        webView?.apply {
            // Replaces the page with an empty document and clears history before the view is
            // detached and destroyed. Setting the reference to null afterwards stops later data
            // emissions from touching the destroyed view.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
        }
        binding.container.removeView(webView)
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sends the timing analytic on every resume, not only on first display.
        AppDelegate.getInstance().analyticManager
            .sendTimingAnalytic("floorplan")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Stays visible until the page calls didFinishLoadInfo.
        binding.floorPlanProgress.visibility = View.VISIBLE
        webView = LollipopFixedWebView(view.context).also { web ->
            web.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Index 0 places the WebView beneath any other children of the container.
            binding.container.addView(web, 0)
        }

        // Both handlers share one path, so the asset loader tries the assets handler first and
        // falls back to the resources handler.
        assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(standardViewModel.baseUrl, WebViewAssetLoader.AssetsPathHandler(view.context))
            .addPathHandler(standardViewModel.baseUrl, WebViewAssetLoader.ResourcesPathHandler(view.context))
            .build()

        // A /mapviewer link (its "uri" argument) opens its hall with the stand's exhibitor marked.
        val link = arguments?.getString("uri")?.takeIf { bundle == null }?.let { Uri.parse(it) }
        // The check on bundle means this runs only on first creation, not when state is restored.
        // A missing or non-numeric hall parameter skips the whole block.
        link?.getQueryParameter("hall")?.toLongOrNull()?.let { hall ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Reads the first emission of the halls info on the IO dispatcher. The result is
                // null if there is no repository.
                val stands = withContext(Dispatchers.IO) { AppDelegate.getInstance().dbRepository?.hallsInfo()?.first() }
                    ?.flatMap { it.sectors }?.flatMap { it.stands }
                // A missing stand parameter or a stand with no matching title gives a null
                // exhibitor, and the hall still opens.
                val exhibitor = stands?.firstOrNull { it.stand.title == link.getQueryParameter("stand") }?.exhibitor?.id
                // For example, "?hall=3&stand=A12" opens hall 3 with the exhibitor of the stand
                // titled A12.
                activity?.let { with(HallPlanActivity) { it.openHall(hall, exhibitor) } }
            }
        }

        standardViewModel.getHallsData()?.observe(viewLifecycleOwner) { data ->
            webView?.let {
                setupWebView(it, data)

                it.loadDataWithBaseURL(
                    "file://" + standardViewModel.baseUrl,
                    standardViewModel.html,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }
}
