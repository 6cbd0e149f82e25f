/*
 * Base view holder for social post cells. Subclasses override the optional view properties, and
 * bind fills whichever views exist with the image, a bold posted label with relative time, and the
 * HTML title. A tap on the cell reports its adapter position to onSelect. clearImage cancels the
 * Glide load when a cell is recycled, and updateColors reapplies the title color.
 */
package com.teldelor.demo.social

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

abstract class SocialHolder(
    view: View,
    onSelect: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    // Views
    protected open val imageView: ImageView? = null
    protected open val titleView: TextView? = null
    protected open val icon: ImageView? = null
    protected open val textPosted: TextView? = null

    // Update
    abstract fun updatePayloads(payloads: List<Any>)

    open fun bind(item: SocialPost) {
        // The image view is shown and loaded only when imageUrl is non-empty, and hidden
        // otherwise.
        item.imageUrl.takeIf { !it.isNullOrEmpty() }?.run {
            imageView?.run {
                GlideApp.with(itemView.context).load(item.imageUrl).into(this)
            }
            imageView?.setHidden(false)
        } ?: run {
            imageView?.setHidden(true)
        }
        val posted = itemView.context.resources.getString(item.textResId)
        // The time span is relative to now with minute resolution, for example "5 minutes ago".
        val time = DateUtils.getRelativeTimeSpanString(item.time.toInstant().toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        textPosted?.setHtml("<b>$posted</b> $time")
        titleView?.setHtml(item.title)
    }

    open fun clearImage() {
        imageView?.let {
            GlideApp.with(itemView.context).clear(it)
        }
    }

    /**
     * Update the colors.
     */
    open fun updateColors() {
        titleView?.run {
            setTextColor(ColorManager.color4)
        }
    }

    init {
        itemView.setOnSingleClickListener {
            // The position is read at tap time, and NO_POSITION, returned while the item is being
            // removed or relaid out, is skipped.
            this@SocialHolder.absoluteAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.run(onSelect)
        }
    }
}
