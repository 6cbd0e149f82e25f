/*
 * Displays one person row by handing views from the generated binding to the hooks of
 * AccountFilterableViewHolder. It applies ColorManager colours to the texts and buttons. It wires
 * the message and meeting buttons to position-based callbacks and fills name, job position and
 * company from an Account. bind always hides the check icon, and the adapter calls hideCheck
 * afterwards to show it for checked rows.
 */
package com.teldelor.demo.participant.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class PersonViewHolder(
    private val binding: PersonListItemBinding,
    onDetail: (Int, List<View>?) -> Any,
    private val onMessage: (Int) -> Unit,
    private val onMeeting: (Int) -> Unit,
    onFavorite: (Int) -> Unit
) : AccountFilterableViewHolder<Favorite>(binding.root, onDetail, onFavorite) {

    override val clickableView: View = binding.wrapper

    /**
     * The getters read the binding on each access, while the plain vals are fixed at construction.
     * Both give the same views because binding never changes.
     */
    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.threeButtonsIncluded.starButtonWrap

    override val messageButton: View = binding.threeButtonsIncluded.messageButton

    override val meetingButton: View = binding.threeButtonsIncluded.meetingButton

    override val imageViewContainer: View = binding.imageWrap

    override val imageView: CacheableExternalImage
        get() = binding.image

    override val favoriteContainerGroupView: View
        get() = binding.buttonsWrapView

    /**
     * Runs super first and then overrides the text colours: color4 for the three text fields and
     * color1 for the two button labels.
     */
    override fun updateColors() {
        super.updateColors()
        binding.name.setTextColor(ColorManager.color4)
        binding.secondField.setTextColor(ColorManager.color4)
        binding.thirdField.setTextColor(ColorManager.color4)
        binding.threeButtonsIncluded.meetingButton.setTextColor(ColorManager.color1)
        binding.threeButtonsIncluded.messageButton.setTextColor(ColorManager.color1)
    }

    override fun onItemViewReady() {
        super.onItemViewReady()
        // The flex box is hidden for every row of this type.
        binding.standsFlexBoxView.setHidden(true)
        binding.threeButtonsIncluded.messageButton.setOnSingleClickListener {
            // absoluteAdapterPosition is NO_POSITION while the holder is being removed or its
            // layout is pending. Passing it on would make the adapter's
            // itemsHolder.current[position] index with -1, so such clicks are dropped.
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onMessage(position)
            }
        }
        binding.threeButtonsIncluded.meetingButton.setOnSingleClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onMeeting(position)
            }
        }
    }

    /**
     * true hides the check icon and false shows it.
     */
    fun hideCheck(hide: Boolean) {
        binding.personCheckedIcon.setHidden(hide)
    }

    override fun bind(item: Favorite) {
        super.bind(item)
        // Only Account items fill the fields. For any other Favorite, the text from this view's
        // previous binding stays in place.
        if (item is Account) {
            binding.image.placeholderInitials = item.account.initials
            // Resets the check icon on every bind so a recycled row never keeps an earlier row's
            // check state.
            binding.personCheckedIcon.setHidden(true)
            // The speaker icon is shown only when account.isSpeaker is true.
            binding.speakerIconWrap.setHidden(!item.account.isSpeaker)
            binding.name.setHtml(item.title)
            binding.secondField.setHtml(item.position)
            binding.thirdField.setHtml(item.company)
        }
    }

    /**
     * Adds nothing to the parent's payload handling.
     */
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
    }

    /**
     * Ignores the action it receives.
     */
    override fun onDetailAction(action: Any) {}

}
