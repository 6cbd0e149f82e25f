/*
 * Binds a meeting entry of the schedule list to its card: category colour strip, logo, location,
 * title and time rows. A full bind draws all of these from a MeetingDbModel. handlePayload redraws
 * only the pieces a MeetingPayload carries, so a partial list update does not need a full rebind.
 * Both paths share one lazily built formatter that writes event-zone and local times into the
 * card's views.
 */
package com.teldelor.demo.schedule.viewholder

import android.graphics.Color
import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleMeetingItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

/**
 * showPlaceholder decides whether the logo keeps a placeholder while its image loads or stays
 * hidden until a drawable arrives.
 */
class MeetingViewHolder(
    private val binding: ScheduleMeetingItemListBinding,
    private val showPlaceholder: Boolean,
    onDetail: (Int, List<View>?) -> Any,
) : FilterableViewHolder<SessionSealed>(binding.root, onDetail) {
    /**
     * A null category, location or timeContainer leaves that part of the card as it is; the
     * favourite, progress and colour flags go to the base Payload.
     */
    class MeetingPayload(
        favorite: Boolean?,
        favoriteProgress: Boolean?,
        updateColors: Boolean,
        val category: SessionCategoryEntity?,
        val location: String?,
        val timeContainer: SessionTimeContainer?,
    ) : Payload(favorite, favoriteProgress, updateColors)
    override val clickableView: View get() = binding.meetingCardWrap
    /**
     * Built on first use and then reused for every item this holder binds, since the target views
     * belong to the same binding; the event zone is read at that first use.
     */
    private val formatter: SessionDateTimeFormatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
            timeTitle = binding.eventTime
            timeWrap = binding.eventTimeContainer
            timeLocalWrap = binding.localTimeContainer
            timeLocalTitle = binding.localTime
            alertDateWrapView = binding.dayAlertContainer
            alertDateTitle = binding.dayAlertText

            zoneTextPattern = R.string.zone_pattern_event
            zoneLocalTextPattern = R.string.zone_pattern_simple
            useOffset = false
            separator = " | "
        }
    }

    override fun handlePayload(payload: Payload) {
        // The base class handles the shared favourite, progress and colour flags before the
        // meeting-specific fields below.
        super.handlePayload(payload)

        if (payload is MeetingPayload) {
            payload.category?.run {
                binding.meetingTypeView.setBackgroundColor(colorParsed)
            }
            payload.location?.run {
                binding.meetingLocation.setHtml(this)
            }
            // Payload times go through the same formatter as bind, so a partial update renders the
            // time rows the same way a full bind does.
            payload.timeContainer?.apply {
                formatter.format(start, end, isOnline)
            }
        }
    }

    /**
     * After the base colours are set, every text on the card, icons included, takes
     * ColorManager.color4.
     */
    override fun updateColors() {
        super.updateColors()
        binding.run {
            meetingTitle.setTextColor(ColorManager.color4)
            meetingLocation.setTextColor(ColorManager.color4)
            eventTime.setTextColor(ColorManager.color4)
            eventTimeIcon.setTextColor(ColorManager.color4)
            localTime.setTextColor(ColorManager.color4)
            localTimeIcon.setTextColor(ColorManager.color4)
        }
    }

    /**
     * An item that is not a MeetingDbModel still gets its times formatted, but it keeps whatever
     * strip colour, logo, title and location the recycled view last showed.
     */
    override fun bind(item: SessionSealed) {
        binding.run {
            (item as? MeetingDbModel)?.let {
                // A meeting without a category gets a light gray strip.
                meetingTypeView.setBackgroundColor(it.category?.colorParsed ?: Color.LTGRAY)

                if (!showPlaceholder) logoImage.gone()
                // without a placeholder the logo is shown only once an image has loaded
                logoImage.setImageSource(it.correspondent, showPlaceholder) { drawable ->
                    if (drawable != null) logoImage.visible()
                }
                meetingLocation.setHtml(it.meeting.location)
                meetingTitle.setHtml(it.correspondent?.title)
            }
            formatter.format(item.start, item.end, item.isOnline)
        }
    }

    override fun onDetailAction(model: Any) {
    }

}
