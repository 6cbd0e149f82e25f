/*
 * Binds exhibitor account entries to one list row, either fully through bind or partly through an
 * ExhibitorPayload that carries only changed fields. The holder extends
 * AccountFilterableViewHolder and hands it its views through overridden properties, so favorites,
 * image, messaging and meeting controls go through the base class while this class fills in name,
 * location, stands, tags, border and the new ribbon. ExhibitorPayload is built from a
 * FilterItemWrapper, and handlePayload applies only the fields that are non-null. Click callbacks
 * get the absolute adapter position and are skipped when it is NO_POSITION.
 */
package com.teldelor.demo.exhibitor.list

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ListItemExhibitorBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateExhibitorTags
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ExhibitorsListViewHolder(
    private val binding: ListItemExhibitorBinding,
    onDetail: (Int, List<View>?) -> Any,
    private val showNew: Boolean,
    private val onMessage: (Int) -> Unit,
    private val onMeeting: (Int) -> Unit,
    private val onStandSelect: (Int, Long, String?, List<String>) -> Unit,
    favoriteChange: (Int) -> Unit
) : AccountFilterableViewHolder<Favorite>(binding.root, onDetail, favoriteChange) {
    private val layoutInflater = LayoutInflater.from(itemView.context)

    /**
     * Computed once per holder as 24dp in pixels and passed as the image size for each tag chip.
     */
    private val imageSize = 24.dpToPx

    /**
     * The base class applies the shared account fields first; here a null field means that value
     * is left as it is.
     */
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        (payload as? ExhibitorPayload).let {
            it?.title?.let { title ->
                binding.name.setHtml(title)
            }
            // While the settings hide the exhibitor list location, the row hides that field and
            // ignores the payload text.
            it?.location?.let { location ->
                if (AppDelegate.instance.commonSettings.hide?.exhibitorList?.location == true) {
                    binding.secondField.gone()
                } else {
                    binding.secondField.setHtml(location)
                }
            }
            it?.stands?.let { stands ->
                binding.standsFlexBoxView.inflateStands(layoutInflater, stands) { eventId, boothId, location ->
                    absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        onStandSelect.invoke(it, eventId, boothId, location)
                    }
                }
            }
            it?.tags?.let { tags ->
                binding.tagsFlexbox.inflateExhibitorTags(layoutInflater, tags, ColorManager.color4, 13f, imageSize)
                // An empty tag list hides the flexbox rather than leaving a blank row.
                binding.tagsFlexbox.setHidden(tags.isEmpty())
            }
            // Weight comes from the wrapper's order, so a negative order removes the card stroke:
            // order -1 gives width 0, order 3 gives 1dp.
            it?.weight?.let { weight ->
                binding.wrapper.strokeWidth = if (weight < 0) 0 else 1.dpToPx
            }
            it?.isNew?.let {
                // The ribbon needs both the adapter-wide showNew flag and the item's own isNew
                // value.
                binding.ribbonNew.visibility = if (showNew && it) View.VISIBLE else View.GONE
            }
        }
    }

    override val clickableView: View = binding.wrapper

    override val imageViewContainer: View = binding.imageWrap

    override val messageButton: View = binding.buttonsWrap.messageButton

    override val meetingButton: View = binding.buttonsWrap.meetingButton

    override val favoriteContainerGroupView: View
        get() = binding.buttonsWrapView

    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.buttonsWrap.starButtonWrap

    override val imageView: CacheableExternalImage
        get() = binding.image

    /**
     * Message and meeting listeners are set once per holder, not per bind, and resolve the
     * position only when clicked; the third field is always hidden in this row.
     */
    override fun onItemViewReady() {
        super.onItemViewReady()

        binding.buttonsWrap.let {
            it.messageButton.setOnSingleClickListener {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onMessage.invoke(position)
                }
            }
            it.meetingButton.setOnSingleClickListener {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onMeeting.invoke(position)
                }
            }
        }
        binding.thirdField.setHidden(true)
    }

    /**
     * Name and location use color4, button text and ribbon text use color1, and the ribbon
     * background uses color2.
     */
    override fun updateColors() {
        super.updateColors()

        binding.apply {
            name.setTextColor(ColorManager.color4)
            secondField.setTextColor(ColorManager.color4)
            buttonsWrap.messageButton.setTextColor(ColorManager.color1)
            buttonsWrap.meetingButton.setTextColor(ColorManager.color1)
            standsFlexBoxView.updateStandsColors()
            ribbonNew.setBackgroundColor(ColorManager.color2)
            ribbonNew.setTextColor(ColorManager.color1)
        }
    }

    /**
     * Items that are not an Account get only the base-class binding, and the fields below keep
     * what was shown before.
     */
    override fun bind(item: Favorite) {
        super.bind(item)

        binding.apply {
            (item as? Account)?.let {

                name.setHtml(it.exhibitor?.title)

                if (AppDelegate.instance.commonSettings.hide?.exhibitorList?.location == true) {
                    secondField.gone()
                } else {
                    secondField.setHtml(it.exhibitor?.location)
                }
                standsFlexBoxView.inflateStands(layoutInflater, it.standTitleMap) { eventId, boothId, location ->
                    absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        onStandSelect.invoke(it, eventId, boothId, location)
                    }
                }
                // Null or empty tags clear the children as well as hiding the view, so a recycled
                // row does not show the tags of an earlier item.
                if (it.exhibitor?.tags.isNullOrEmpty()) {
                    tagsFlexbox.removeAllViews()
                    tagsFlexbox.gone()
                } else {
                    it.exhibitor?.tags?.let {
                        tagsFlexbox.inflateExhibitorTags(layoutInflater, it, ColorManager.color4, 13f, imageSize)
                    }
                    tagsFlexbox.visible()
                }
                // A missing exhibitor or a null isNew counts as not new.
                val isNew = it.exhibitor?.exhibitor?.isNew == true
                ribbonNew.visibility = if (showNew && isNew) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDetailAction(detailInfo: Any) {

    }

    class ExhibitorPayload(
        favorite: Boolean?,
        favoriteProgress: Boolean?,
        updateColors: Boolean,
        userActionVisible: Boolean?,
        val title: String?,
        val location: String?,
        val stands: Map<Pair<Long, String?>, Set<String>>?,
        val tags: List<TagEntity>?,
        val weight: Int?,
        val isNew: Boolean?,
        enableMessaging: Boolean?,
        enableMeeting: Boolean?,
        imageInfo: ImageInfoHelper?
    ) : AccountFilterableViewHolder.AccountPayload(
        favorite, favoriteProgress, updateColors, userActionVisible, enableMessaging, enableMeeting, imageInfo
    ) {
        /**
         * Builds a full payload from a list wrapper with updateColors always true; imageInfo is
         * null when the item is not Imaginable, so no image data is sent.
         */
        constructor(
            container: FilterItemWrapper<out Account>
        ) : this(
            container.item.isFavorite,
            container.item.progressUpdate, true,
            isOtherExhibitor(container),
            container.item.exhibitor?.title,
            container.item.exhibitor?.location,
            container.item.standTitleMap,
            container.item.exhibitor?.tags,
            container.order,
            container.item.exhibitor?.exhibitor?.isNew,
            container.enableMessage,
            container.enableMeeting,
            (container.item as? Imaginable)?.let {
                ImageInfoHelper(it, container.showPlaceholder)
            })

        companion object {
            // True when the current user is another account that does not belong to the same exhibitor.
            private fun isOtherExhibitor(container: FilterItemWrapper<out Account>): Boolean {
                // With no user account the result is false. For example, a user with exhibitor id
                // 5 viewing another account of exhibitor 5 gets false, while a user with exhibitor
                // id 0 or null gets true for any other account.
                container.userAccount?.let { userAccount ->
                    return (userAccount.id != container.item.account.id) && (
                            userAccount.exhibitor.let {
                                it == null || it <= 0 || it != container.item.account.exhibitor
                            }
                            )
                } ?: return false
            }
        }
    }
}
