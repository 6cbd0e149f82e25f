/*
 * Shows hall plans in a RecyclerView, with one WebView-backed view holder per hall item. The item
 * list lives in an AsyncDiffUtil driven by HallPlanDiffCallback, so changed items arrive as
 * payloads. Each holder reports its WebView back to the adapter, which tears every WebView down
 * when it is detached. A stand tap comes back as an adapter position, and the adapter maps it to
 * the current item before calling onStandSelect.
 */
package com.teldelor.demo.floorplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.ItemHallPlanBinding
import com.teldelor.libraries.utils.AsyncDiffUtil

class HallPlanAdapter(
    list: List<HallPlanItemContainer>?,
    private val onStandSelect: (HallPlanItemContainer, exhibitorId: Long) -> Unit,
    callback: () -> Unit = {}
) : RecyclerView.Adapter<HallPlanViewHolder>() {

    companion object {
        private val TAG = HallPlanAdapter::class.java.simpleName
    }

    // Collects every WebView a holder reports, so each one is cleared or destroyed on detach. The
    // list is emptied only in onDetachedFromRecyclerView.
    private val webViews = arrayListOf<WebView>()
    private val diffCallback = HallPlanDiffCallback()
    // A null initial list starts the adapter empty, and callback is handed to AsyncDiffUtil
    // unchanged.
    private val itemsHolder: AsyncDiffUtil<HallPlanItemContainer> = AsyncDiffUtil(this, list.orEmpty(), diffCallback, callback)

    override fun getItemCount(): Int = itemsHolder.current.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // WebViews still inside a view holder of this RecyclerView are cleared through it, the
        // others are destroyed directly, and the list is emptied.
        webViews.forEach {
            val holder = (it.parent as? View)?.let { v ->
                recyclerView.findContainingViewHolder(v) as? HallPlanViewHolder
            }
            if (holder != null) holder.clear() else it.destroy()
        }
        webViews.clear()

        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun update(list: List<HallPlanItemContainer>?) {
        itemsHolder.update(list.orEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HallPlanViewHolder {
        val itemView = ItemHallPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val baseUrl = EPApplication.floorPlanInfoHelper.baseUrl
        // Both handlers share one path. Assets are added first, so they are tried before
        // resources.
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(baseUrl, WebViewAssetLoader.AssetsPathHandler(parent.context))
            .addPathHandler(baseUrl, WebViewAssetLoader.ResourcesPathHandler(parent.context))
            .build()

        return HallPlanViewHolder(itemView, assetLoader,
            { adapterPosition, exhibitorId -> onStandSelect.invoke(itemsHolder.current[adapterPosition], exhibitorId) },
            { webView: WebView -> webViews.add(webView) }
        )
    }

    override fun onBindViewHolder(holder: HallPlanViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position])
    }

    override fun onBindViewHolder(holder: HallPlanViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position == RecyclerView.NO_POSITION)
            return

        // With no payloads the item is bound in full. Otherwise only the changed values go to the
        // holder.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else
            holder.updatePayloads(payloads)
    }


    @Keep
    data class Payload(val hallId: Long, val selectedSectors: List<Long>)
}
