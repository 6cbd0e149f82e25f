/*
 * Short speaker row holder: it hands its binding views to AccountFilterableViewHolder through the
 * overridden properties (favorite star, buttons, image) and fills the account's title, position
 * and company as HTML text. onItemViewReady sets up the view once: a rounded image, the stands box
 * hidden, the speaker icon shown, and message and meeting clicks sent to position-based callbacks.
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
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SpeakerViewHolder(private val binding: PersonListItemShortBinding, onDetail: (adapterPosition: Int, sharedViews: List<View>?) -> Unit
                        , private val onMessage: (adapterPosition: Int) -> Unit
                        , private val onMeeting: (adapterPosition: Int) -> Unit
                        , onChangeFavorite: (adapterPosition: Int) -> Unit
) : AccountFilterableViewHolder<Account>(binding.root, onDetail, onChangeFavorite)
{

    override val favoriteIconWrapView: StarProgressGroup = binding.starButtonWrap

    /**
     * Nullable in the base type; this row always supplies its buttons wrapper.
     */
    override val favoriteContainerGroupView: View? = binding.buttonsWrap

    override val clickableView: View = binding.wrapper

    public override val imageView: CacheableExternalImage = binding.image

    override val messageButton: View = binding.messageButtonContainer

    override val meetingButton: View = binding.meetingIconWrapView

    /**
     * A getter, so the binding view is read again on each access.
     */
    override val imageViewContainer: View
        get() = binding.imageWrap

    override fun onItemViewReady() {
        super.onItemViewReady()
        binding.image.setRounded(true)
        // The logo container corner radius is 28dp converted to pixels for the current display
        // density.
        binding.imageLogoContainer.setRadius(28.dpToPxFloat)

        binding.standsFlexBoxView.setHidden(true)
        binding.speakerIconWrap.setHidden(false)

        binding.messageButton.setOnSingleClickListener{
            // A holder that is not bound to a position reports NO_POSITION; such clicks are
            // dropped so the adapter never indexes its list with it.
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onMessage)
        }
        binding.meetingButton.setOnSingleClickListener{
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onMeeting)
        }
    }

    /**
     * Text fields use color4 and the two action buttons use color1, applied after the base class
     * colors.
     */
    override fun updateColors() {
        super.updateColors()
        binding.name.setTextColor(ColorManager.color4)
        binding.secondField.setTextColor(ColorManager.color4)
        binding.thirdField.setTextColor(ColorManager.color4)
        binding.messageButton.setTextColor(ColorManager.color1)
        binding.meetingButton.setTextColor(ColorManager.color1)
    }

    /**
     * Only the three text fields are set here; each value is passed through setHtml as is.
     */
    override fun bind(item: Account) {
        binding.name.setHtml(item.title)
        binding.secondField.setHtml( item.position )
        binding.thirdField.setHtml( item.company )
    }

    override fun onDetailAction(value: Any) {
    }

}
