/*
 * Builds one selectable content card for a RecyclerView and keeps it in step with its data. The
 * constructor inflates the layout, reports clicks as the adapter position and gives the card a
 * state-driven stroke. bind fills the title and icon. Both bind and updatePayloads send selection
 * through handlePayload, so a full bind and a partial update leave the same selection state.
 */
package com.teldelor.demo.meeting.request.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetingContentListitemBinding
import com.teldelor.demo.meeting.request.viewmodel.container.ContentContainer
import com.teldelor.demo.tools.MimeResourcesHandler
import com.teldelor.demo.ui.helper.ViewHolderBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ContentViewHolder(parent: ViewGroup, listener: (Int) -> Unit)
    : ViewHolderBinding<MeetingContentListitemBinding>(MeetingContentListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    init {
        withBinding {
            root.setOnSingleClickListener {
                // A click on a detached holder, or one whose position is still pending, is dropped
                // so the listener never gets NO_POSITION as an index.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION)
                    return@setOnSingleClickListener

                listener(absoluteAdapterPosition)
            }

            cardContainer.setStrokeColor(colorStates)
        }
    }

    /**
     * Only a non-null isSelected touches the views. A null means the selection did not change, so
     * the card is left as it is.
     */
    private fun handlePayload(payload: Payload) {
        payload.apply {
            isSelected?.let {
                withBinding {
                    root.isActivated = it
                    selectedIcon.setHidden(!it)
                }
            }
        }
    }

    fun bind(item: ContentContainer) {
        withBinding {
            title.text = item.content.title
            // Image content shows its own URL, with the unknown icon as fallback. Other types use
            // the drawable mapped to their mime, or the unknown icon when the mime has no entry.
            if (item.content.mediaType?.type == "image") {
                logoImage.setImageUrl(item.content.url, R.drawable.ic_mime_unknown)
            } else {
                logoImage.setImageResource(MimeResourcesHandler.mime[item.content.mime] ?: R.drawable.ic_mime_unknown)
            }
        }

        // Wrapping the item's selected flag in a payload lets a full bind reset the selection
        // state from the data.
        handlePayload(Payload(item.selected, true))
    }

    fun updatePayloads(payloads: List<Any>) {
        (payloads.filterIsInstance<Payload>()).forEach {
            handlePayload(it)
        }
    }

    data class Payload(
            val isSelected: Boolean?,
            val colorUpdate: Boolean
    )

    /**
     * The ColorStateList uses the first row that matches, so a card that is both selected and
     * activated gets the selected color. The empty row is the default for every other state.
     */
    companion object {
        private val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf()
        )
        private val cardColors = intArrayOf(
                Color.parseColor("#f5f5f5"),
                Color.parseColor("#14bd87"),
                Color.parseColor("#e2e5e7")
        )
        private val colorStates = ColorStateList(states, cardColors)
    }
}
