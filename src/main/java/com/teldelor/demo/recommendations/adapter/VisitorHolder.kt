/*
 * Binds one Account to the short person-row layout. It maps the layout's views onto the members
 * the base holder expects and fills the name and text fields. It also wires the message and
 * meeting buttons to the adapter's position callbacks, while detail and favorite callbacks are
 * handed to the base class.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonListItemShortBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPxFloat
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class VisitorHolder(
    onDetail: (Int, List<View>?) -> Unit,
    private val onMessage: (Int) -> Unit,
    private val onMeeting: (Int) -> Unit,
    onFavorite: (Int) -> Unit,
    private val binding: PersonListItemShortBinding
) : AccountFilterableViewHolder<Account>(binding.root, onDetail, onFavorite) {
    /**
     * These overrides tell the base holder which views in this layout act as the row's click
     * target, favorite star, image and action buttons.
     */
    override val clickableView: View = binding.wrapper

    override val favoriteContainerGroupView: View = binding.buttonsWrap

    override val favoriteIconWrapView: StarProgressGroup = binding.starButtonWrap

    override val imageView: CacheableExternalImage = binding.image

    override val imageViewContainer: View = binding.imageWrap

    override val meetingButton: View = binding.meetingIconWrapView

    override val messageButton: View = binding.messageButtonContainer

    override fun onItemViewReady() {
        super.onItemViewReady()
        // The logo container's corner radius is 28 dp, converted to pixels for the current
        // density.
        binding.imageLogoContainer.setRadius(28.dpToPxFloat)
        // The stands flex box is always hidden in this row layout.
        binding.standsFlexBoxView.gone()
        binding.messageButton.setOnSingleClickListener {
            // The position is read at click time, not captured at bind time. A click that arrives
            // while the row reports NO_POSITION is dropped, because indexing the adapter's list
            // with -1 would fail.
            val currentPosition = absoluteAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onMessage(currentPosition)
            }
        }
        binding.meetingButton.setOnSingleClickListener {
            val currentPosition = absoluteAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onMeeting(currentPosition)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.apply {
            // These text colors are applied after the base class has applied its own colors.
            name.setTextColor(ColorManager.color4)
            secondField.setTextColor(ColorManager.color4)
            thirdField.setTextColor(ColorManager.color4)
            messageButton.setTextColor(ColorManager.color1)
            meetingButton.setTextColor(ColorManager.color1)
        }
    }

    override fun bind(item: Account) {
        binding.apply {
            image.setRounded(true, item.account.initials)
            // The title, position and location are set through setHtml rather than as plain text.
            name.setHtml(item.title)
            secondField.setHtml(item.position)
            thirdField.setHtml(item.location)
        }
    }

    override fun onDetailAction(obj: Any) {
        // Intentionally empty
    }
}
