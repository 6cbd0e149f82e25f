/*
 * Row view holder for an exhibitor Account that maps the base holder's view slots onto the short
 * person-list layout, wires message and meeting clicks, and binds company, location and stand
 * chips with ColorManager colors. Clicks read absoluteAdapterPosition when they happen and are
 * dropped at NO_POSITION.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonListItemShortBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPxFloat
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ExhibitorHolder(
    onDetail: (Int, List<View>?) -> Unit,
    private val onMessage: (Int) -> Unit,
    private val onMeeting: (Int) -> Unit,
    private val onStandSelect: (Int, Long, String?, List<String>) -> Unit,
    onFavorite: (Int) -> Unit,
    private val binding: PersonListItemShortBinding
) : AccountFilterableViewHolder<Account>(binding.root, onDetail, onFavorite) {

    /**
     * Initialized once from the binding at construction, these tell the base class which views
     * serve as favorite star, click target, image and action buttons.
     */
    override val favoriteIconWrapView: StarProgressGroup = binding.starButtonWrap
    override val favoriteContainerGroupView: View = binding.buttonsWrap
    override val clickableView: View = binding.wrapper
    override val imageView: CacheableExternalImage = binding.image
    override val imageViewContainer: View = binding.imageWrap
    override val messageButton: View = binding.messageButtonContainer
    override val meetingButton: View = binding.meetingIconWrapView

    override fun onItemViewReady() {
        super.onItemViewReady()
        with(binding) {
            // bind never fills the third text line, so it stays hidden.
            thirdField.visibility = View.GONE

            image.setRounded(false)
            imageLogoContainer.setRadius(4.dpToPxFloat)

            // Inside with(binding), messageButton and meetingButton resolve to the binding's
            // views, which take precedence over the holder's overridden properties of the same
            // name.
            messageButton.setOnSingleClickListener {
                // The position is NO_POSITION while the row is not bound to an adapter item;
                // skipping it keeps the adapter from indexing its list with -1.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onMessage(it)
                }
            }

            meetingButton.setOnSingleClickListener {
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onMeeting(it)
                }
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.apply {
            name.setTextColor(ColorManager.color4)
            secondField.setTextColor(ColorManager.color4)
            messageButton.setTextColor(ColorManager.color1)
            meetingButton.setTextColor(ColorManager.color1)
            standsFlexBoxView.updateStandsColors()
        }
    }

    override fun bind(item: Account) {
        binding.apply {
            name.setHtml(item.company)
            secondField.setHtml(item.location)
            // Stand chips come from standTitleMap; each chip click forwards its id, stand and
            // stand list together with the row's position at click time.
            standsFlexBoxView.inflateStands(
                LayoutInflater.from(binding.root.context), item.standTitleMap
            ) { id, stand, standList ->
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onStandSelect(it, id, stand, standList)
                }
            }
        }
    }

    override fun onDetailAction(detail: Any) { }
}
