/*
 * Binds one downloadable content row in a filterable list: the title, an icon or a server-rendered
 * PDF thumbnail, the favorite star and a download action button. bind pushes the item's full state
 * through handlePayload, which is the same path partial payload updates use, so a full bind and an
 * incremental update end in the same view state. Clicks on the download area go to onAction with
 * the adapter position. The detail and favorite callbacks are passed on to FilterableViewHolder.
 */
package com.teldelor.demo.content

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ContentItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

import okhttp3.MediaType

class ContentsListViewHolder(
    private val binding: ContentItemListBinding,
    onDetail: (Int, List<View>?) -> Any,
    private val onAction: (Int) -> Unit,
    onFavorite: (Int) -> Unit
) : FilterableViewHolder<ContentDetail>(binding.root, onDetail, onFavorite) {

    /**
     * The base FilterableViewHolder reads these overridden views, so they decide which parts of
     * the row it wires up.
     */
    override val clickableView: View
        get() = binding.contentContainer

    /**
     * Extends the base payload with a download state. A null state leaves the download icon, its
     * color and the spinner as they are.
     */
    class ContentPayload(
        favorite: Boolean?,
        favoriteProgress: Boolean?,
        updateColor: Boolean,
        val downloadProgressState: DownloadState?
    ) : FilterableViewHolder.Payload(favorite, favoriteProgress, updateColor)

    /**
     * Built once per holder. With no current event the prefix is empty, so for id 42 the result is
     * just /app/image/?model=pdfThumbnail&id=42.
     */
    private val urlFormat = "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?model=pdfThumbnail&id="

    override val favoriteContainerGroupView: View
        get() = binding.starButtonWrap

    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.starContainer.starButtonGroup

    override fun onDetailAction(data: Any) {}

    override fun handlePayload(payload: Payload) {
        // Lets the base class apply the favorite, progress and color fields before the
        // download-specific part.
        super.handlePayload(payload)
        (payload as? ContentPayload)?.also { data ->
            data.downloadProgressState?.also { state ->
                binding.actionIcon.setText(
                    when (state) {
                        DownloadState.NoDownload -> R.string.icon_download
                        DownloadState.InProgress -> R.string.icon_close_circle
                        DownloadState.SuccessDownload -> R.string.icon_file
                        DownloadState.FailDownload -> R.string.icon_alert_circle
                    }
                )
                // The spinner shows only while downloading, and every other state hides it.
                binding.downloadProgress.setHidden(state != DownloadState.InProgress)
                // Only a failed download switches the icon to the alert color; all other states
                // use the normal color.
                binding.actionIcon.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (state == DownloadState.FailDownload) R.color.alert else R.color.c232952
                    )
                )
            }
        }
    }

    override fun onItemViewReady() {
        super.onItemViewReady()
        binding.downloadIconWrapView.setOnSingleClickListener {
            // Skipped when the holder has no adapter position, as happens while a row is being
            // removed, so onAction never receives NO_POSITION.
            absoluteAdapterPosition.takeIf { it != NO_POSITION }?.let(onAction)
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.downloadProgress.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
        binding.downloadName.setTextColor(ColorManager.color4)
    }

    override fun bind(item: ContentDetail) {
        super.bind(item)
        binding.downloadName.setHtml(item.content.title)
        var icon = item.content.url
        // PDF items show a thumbnail rendered by the server
        if (item.mediaType?.type == "application" && item.mediaType?.subtype == "pdf") {
            icon = "$urlFormat${item.id}"
        }
        // Non-PDF items load the content url directly, with ic_mime_unknown as the fallback image.
        binding.downloadLogo.setImageUrl(icon, R.drawable.ic_mime_unknown)

        // A full bind sends every field, with updateColor set, so no state from a previously bound
        // item is left on a recycled row.
        handlePayload(
            ContentPayload(
                favorite = item.isFavorite,
                favoriteProgress = item.progressUpdate,
                updateColor = true,
                downloadProgressState = item.content.downloadProgressState
            )
        )
    }
}
