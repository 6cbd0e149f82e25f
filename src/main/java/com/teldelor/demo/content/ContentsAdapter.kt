/*
 * Binds a filterable list of ContentDetail items to rows, and its diff callbacks decide when two
 * rows are the same item, when a row's content changed, and which partial payload to send. Row
 * clicks become either a detail action passed to onDetail or a call to downloadListener chosen by
 * the item's download state. Both click handlers look up the item in itemsHolder.current by
 * position at the moment of the click. The constructor's list and callback go straight into
 * ItemsHolder.
 */
package com.teldelor.demo.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.databinding.ContentItemListBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.interfaces.ChangeDownloadStateListener
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.utils.DetailAction

class ContentsAdapter(
    list: List<FilterItemWrapper<ContentDetail>>?,
    private val downloadListener: ChangeDownloadStateListener?,
    private val onDetail: (DetailAction<ContentDetail>) -> Unit,
    callback: () -> Unit
) : FilterableAdapter<ContentDetail>() {

    override val itemsHolder: ItemsHolder<ContentDetail> = ItemsHolder(
        this, list, callback
    )

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out ContentDetail>,
        newItem: FilterItemWrapper<out ContentDetail>
    ): Boolean {
        // Download state is added to the base comparison, so a row whose progress state changed is
        // redrawn even when every base field matches.
        return super.checkContentsTheSame(oldItem, newItem)
                && oldItem.item.content.downloadProgressState == newItem.item.content.downloadProgressState
    }

    override fun checkItemsTheSame(
        oldItem: FilterItemWrapper<out ContentDetail>,
        newItem: FilterItemWrapper<out ContentDetail>
    ): Boolean {
        // Identity needs both itemParameter and content id to match, so the same content under a
        // different itemParameter counts as a different row.
        return oldItem.itemParameter == newItem.itemParameter
                && oldItem.item.content.id == newItem.item.content.id
    }

    override fun changePayload(
        oldItem: FilterItemWrapper<out ContentDetail>,
        newItem: FilterItemWrapper<out ContentDetail>
    ): ContentsListViewHolder.ContentPayload {
        // Each field is null when unchanged, so the holder only updates what actually changed.
        // updateColor is a flag rather than a value.
        return ContentsListViewHolder.ContentPayload(
            favorite = if (oldItem.item.isFavorite == newItem.item.isFavorite) null else newItem.item.isFavorite,
            favoriteProgress = if (oldItem.item.progressUpdate == newItem.item.progressUpdate) null else newItem.item.progressUpdate,
            updateColor = oldItem.colorLastTime != newItem.colorLastTime,
            downloadProgressState = if (oldItem.item.content.downloadProgressState == newItem.item.content.downloadProgressState) null else newItem.item.content.downloadProgressState
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsListViewHolder {
        val binding = ContentItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The position is resolved against itemsHolder.current when the click happens, so the
        // callback reads whatever list is in place then, not the one used when the holder was
        // created.
        val onDetailClick = { position: Int, outputs: List<View>? ->
            onDetail(DetailAction.ItemDetail(itemsHolder.current[position].item, outputs))
        }
        // Each download state maps to exactly one listener call: NoDownload starts, InProgress
        // cancels, and finished or failed downloads are handed back for handling. Any other state
        // does nothing, and nothing happens at all when downloadListener is null.
        val onDownloadClick: (Int) -> Unit = { position: Int ->
            val model = itemsHolder.current[position].item
            when (model.content.downloadProgressState) {
                DownloadState.NoDownload -> downloadListener?.startDownload(model)
                DownloadState.InProgress -> downloadListener?.cancelDownload(model)
                DownloadState.SuccessDownload -> downloadListener?.afterSuccessDownload(model)
                DownloadState.FailDownload -> downloadListener?.afterFailDownload(model)
                else -> {}
            }
        }
        // The favorite callback is the inherited onFavorite, so favorite taps are not handled in
        // this class.
        return ContentsListViewHolder(binding, onDetailClick, onDownloadClick, this.onFavorite)
    }
}
