/*
 * Shows an interactive floor plan in a WebView for one RecyclerView item. The WebView is created
 * after construction and loads shared HTML, and its page script reports back through a JavaScript
 * interface named "Android". Two LiveData values act as a handshake. When the page reports it is
 * loaded, fill sends the bound hall's data with FloorPlan.setInfo. When the page confirms that
 * data with a matching hall id, fillPayload highlights sectors with FloorPlan.standsHighlight.
 * bind and updatePayloads store state and push it straight away only when the matching stage has
 * already been reached, and clear tears the WebView down.
 */
package com.teldelor.demo.floorplan

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.ItemHallPlanBinding
import com.teldelor.demo.ui.WebAppInterface
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

@SuppressLint("SetJavaScriptEnabled")
class HallPlanViewHolder(
    private val binding: ItemHallPlanBinding,
    private val assetLoader: WebViewAssetLoader,
    internal val onStandSelect: (position: Int, standId: Long) -> Unit,
    private val onViewReady: (WebView) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The bound item. It is null before bind and after clear, and both observers skip their work
     * while it is null.
     */
    private var item: HallPlanItemContainer? = null
    /**
     * Sectors from the most recent payload. bind resets this to null, so a newly bound item starts
     * from its own selectedSectors.
     */
    private var payloadSectors: List<Long>? = null
    var webView: WebView? = null
    private val controlled: ControlledRunner<Unit> = ControlledRunner()

    /**
     * Set to the adapter position when the page calls didPageLoaded. Any non-null value, even
     * NO_POSITION (-1), means the page can accept setInfo.
     */
    internal val isLoadedPage = MutableLiveData<Int?>()
    /**
     * The hall id the page confirmed in didFinishLoadInfo. The observer compares it with the bound
     * hall's id, so a report for a previously bound hall does not trigger highlighting.
     */
    internal val isLoadedData = MutableLiveData<Long?>()

    /**
     * Per-instance hex counter used only in log lines; for example, the eleventh holder created
     * gets "a".
     */
    private val tagId: String = Integer.toHexString(TagId++)

    init {
        L.d("#$tagId#init")
        // Posting delays WebView creation, so webView is null right after construction and fill or
        // fillPayload called before then does nothing.
        binding.root.post { onItemViewReady() }
    }

    private fun fill(container: HallPlanItemContainer) {
        L.d("#$tagId#fill(container.data: \"${container.data}\")")

        L.d("#$tagId#fill() -> action")
        L.d("#$tagId#javascript: FloorPlan.setInfo(${container.data}, ${container.hall.hall.id})")
        // For hall id 12 this runs "javascript:FloorPlan.setInfo(<data>, 12)". container.data is
        // inserted verbatim, so it must already be a JavaScript expression.
        webView?.loadUrl("javascript:FloorPlan.setInfo(${container.data}, ${container.hall.hall.id})")

        L.d("#$tagId#controlled.cancelPreviousThenRun finish")
    }

    private fun fillPayload(sectors: List<Long>) {
        L.d("#$tagId#fillPayload(sectors: $sectors)")

        // Hides the progress bar that bind shows, once highlighting is reached.
        binding.progressBar.gone()
        // For example, [3, 7] becomes "[3, 7]" and an empty list becomes "[]".
        val arg = "[${sectors.joinToString()}]"

        L.d("#$tagId#javascript:FloorPlan.standsHighlight($arg)")
        webView?.loadUrl("javascript:FloorPlan.standsHighlight($arg)")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun onItemViewReady() {
        L.d("#$tagId#onItemViewReady()")
        val webView = WebView(itemView.context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
                useWideViewPort = false
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = false
                allowFileAccess = true
                allowContentAccess = true
            }

            webViewClient = object : WebViewClient() {

                override fun onPageFinished(webView: WebView, urL: String?) {
                    L.d("#${tagId}#onPageFinished webView, urL $urL")
                }
            }

            addJavascriptInterface(object : WebAppInterface(this@apply) {
                override fun didPageLoaded(webView: WebView) {
                    L.d("#$tagId#didPageLoaded")
                    isLoadedPage.value = absoluteAdapterPosition
                }

                override fun didFinishLoadInfo(webView: WebView, param: String) {
                    L.d("#$tagId#didFinishLoadInfo param: $param")

                    try {
                        isLoadedData.value = java.lang.Long.parseLong(param)
                    } catch (nfe: NumberFormatException) {
                        Log.e("WebAppInterface", "#$tagId#wrong param: '$param'", nfe)
                    }
                }

                override fun didTapOnStand(webView: WebView, param: String) {
                    L.d("#$tagId#didTapOnStand webView: $webView, param: $param")
                    try {
                        val position = absoluteAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            onStandSelect(position, java.lang.Long.parseLong(param))
                        }
                    } catch (nfe: NumberFormatException) {
                        Log.e("WebAppInterface", "#$tagId#wrong param: '$param'", nfe)
                    }
                }
            }, "Android")
        }

        binding.container.addView(webView, 0)
        (binding.root.context as? LifecycleOwner)?.let { owner ->
            isLoadedPage.observe(owner) {
                L.d("#$tagId#disLoadedPage.observe")
                if (it != null && item != null) {
                    fill(item!!)
                }
            }
            isLoadedData.observe(owner) {
                L.d("#$tagId#isLoadedData.observe")
                if (it != null && item != null && it == item?.hall?.hall?.id) {
                    // Payload sectors take precedence over the item's own selectedSectors.
                    fillPayload(payloadSectors ?: item!!.selectedSectors)
                }
            }
        }
        val info = EPApplication.floorPlanInfoHelper
        L.d("#$tagId#loadDataWithBaseURL")
        // A null html loads an empty page, so didPageLoaded is never reported.
        webView.loadDataWithBaseURL("file://${info.baseUrl}", info.html ?: "", "text/html", "UTF-8", null)
        // onViewReady runs before this.webView is assigned, so the callback must use its argument
        // rather than the field.
        onViewReady(webView)
        this.webView = webView
        L.d("#$tagId#onItemViewReady() finish")
    }

    fun bind(item: HallPlanItemContainer) {
        L.d("#$tagId#bind(${item.hall.hall.id})")
        binding.progressBar.visible()
        this.item = item
        payloadSectors = null
        // If the page is not loaded yet, the isLoadedPage observer calls fill later. Clearing
        // isLoadedData stops a previous hall's confirmation from letting payloads highlight before
        // the new data is confirmed.
        if (isLoadedPage.value != null) {
            isLoadedData.value = null
            fill(item)
        }
    }

    fun updatePayloads(payloads: List<Any>) {
        L.d("#$tagId#updatePayloads(payloads: $payloads)")

        // When several Payload objects arrive, the last one decides payloadSectors.
        payloads.forEach {
            // Payloads that arrive before the current hall's data is confirmed are kept and applied
            // once it is.
            if (it is HallPlanAdapter.Payload) {
                payloadSectors = it.selectedSectors
                if (isLoadedData.value != null)
                    fillPayload(it.selectedSectors)
            }
        }
    }

    fun clear() {
        L.d("#$tagId#clear()")

        // The interface and client are removed first so the page can no longer call back, then the
        // page is blanked, detached and destroyed.
        webView?.run {
            removeJavascriptInterface("Android")
            webViewClient = object : WebViewClient() {}
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            binding.container.removeView(this)
            destroy()
        }

        // onItemViewReady runs only from init, so after clear this holder has no WebView and later
        // fill or highlight calls do nothing.
        webView = null

        item = null
    }

    companion object {
        private val TAG = HallPlanViewHolder::class.java.simpleName
        private var TagId = 0

        private object L {
            fun d(msg: String) = Log.d(TAG, msg)
        }
    }
}
