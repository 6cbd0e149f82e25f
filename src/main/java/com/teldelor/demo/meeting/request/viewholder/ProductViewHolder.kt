/*
 * Builds one selectable product card, with the same click and selection flow as the content card
 * plus an optional logo area. Clicks report the adapter position. bind fills the logo and the HTML
 * title from a ProductsContainer. Selection from bind or from updatePayloads goes through
 * handlePayload, which sets the container's activated state that its stroke colors follow.
 */
package com.teldelor.demo.meeting.request.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.MeetingProductListitemBinding
import com.teldelor.demo.meeting.request.viewmodel.container.ProductsContainer
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.helper.ViewHolderBinding
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ProductViewHolder(parent: ViewGroup, private val showPlaceholder: Boolean, listener: (Int) -> Unit)
    : ViewHolderBinding<MeetingProductListitemBinding>(MeetingProductListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    init {
        withBinding {
            root.setOnSingleClickListener {
                // Drops clicks that have no valid adapter position, so the listener is never given
                // NO_POSITION.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION)
                    return@setOnSingleClickListener

                listener(absoluteAdapterPosition)
            }

            container.setStrokeColor(colorStates)
        }
    }

    /**
     * A null isSelected leaves the card unchanged. true activates the container and shows
     * selectedIcon, and false reverses both.
     */
    private fun handlePayload(payload: Payload) {
        payload.apply {
            isSelected?.let {
                withBinding {
                    container.isActivated = it
                    selectedIcon.setHidden(!it)
                }
            }
        }
    }

    fun bind(item: ProductsContainer) {
        withBinding {
            // With showPlaceholder set, the logo area starts hidden and is shown again only when
            // the image callback receives a non-null value.
            if (showPlaceholder) {
                logoWrap.gone()
            }

            logoImage.setImageSource(item.product, showPlaceholder) {
                it?.apply {
                    logoWrap.visible()
                }
            }

            title.setHtml(item.product.title)
        }

        // Passing the item's selected flag as a payload makes a full bind reset the selection
        // state from the data.
        handlePayload(Payload(item.selected, true))
    }

    fun updatePayloads(payloads: List<Any>) {
        (payloads.filterIsInstance<Payload>()).forEach {
            handlePayload(it)
        }
    }

    @Keep
    data class Payload(
            val isSelected: Boolean?,
            val colorUpdate: Boolean
    )

    /**
     * The activated row comes first here, so a container that is both activated and selected takes
     * the activated color. handlePayload sets only the activated state.
     */
    companion object {
        private val states = arrayOf(
                intArrayOf(android.R.attr.state_activated),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
        )
        private val cardColors = intArrayOf(
                Color.parseColor("#14bd87"),
                Color.parseColor("#f5f5f5"),
                Color.parseColor("#e2e5e7")
        )
        private val colorStates = ColorStateList(states, cardColors)
    }
}
