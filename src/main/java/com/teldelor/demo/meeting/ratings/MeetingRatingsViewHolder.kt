/*
 * Binds one rated-meeting row: the title, a "with" prefix followed by bold host and guest names,
 * and a date plus time range. It then styles a rating icon by whether the current user has already
 * rated the meeting. Date and time formatters are cached in a shared formatter map under keys
 * built from the class name, so later holders reuse the first ones built. Taps on the icon report
 * the adapter position through onRating, and the payload path restyles the icon without a full
 * rebind.
 */
package com.teldelor.demo.meeting.ratings

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRatingsItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class MeetingRatingsViewHolder internal constructor(
    private val binding: MeetingRatingsItemListBinding,
    private val onRating: (position: Int) -> Unit,
    onDetail: (position: Int, pairs: List<View>?) -> Unit,
) : FilterableViewHolder<MeetingRatingsDetail>(
    view = binding.root,
    onDetail = onDetail
) {
    class Payload(
        val ratings: Boolean,
        favorite: Boolean?,
        inProgress: Boolean?,
        colors: Boolean
    ) : FilterableViewHolder.Payload(favorite, inProgress, colors) {

        /**
         * Marks the item rated when any rating's account equals the current user id; favorite and
         * in-progress are passed as null and colors as true.
         */
        constructor(item: MeetingRatingsDetail) : this(
            item.ratings?.any { it.account == AppDelegate.getInstance().userId } == true,
            null,
            null,
            true
        )

    }

    companion object {
        private val TAG = MeetingRatingsViewHolder::class.java.simpleName
    }

    private val withString: String by lazy { binding.root.context.getString(R.string.with) }
    private val whiteColor by lazy { ContextCompat.getColor(binding.root.context, R.color.white) }
    /**
     * Looks up the short localized time formatter by key; on a miss it builds one fixed to the
     * event zone at that moment and stores it for other holders.
     */
    private val timeFormatter = AppDelegate.getInstance().formatterMap.let {
        val key = "$TAG.time"
        (it[key] as DateTimeFormatter?) ?:
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(AppDelegate.getInstance().eventZoneId).apply {
            it[key] = this
        }
    }
    private val dateFormatter = AppDelegate.getInstance().formatterMap.let {
        val key = "$TAG.date"
        (it[key] as DateTimeFormatter?) ?:
        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(AppDelegate.getInstance().eventZoneId).apply {
            it[key] = this
        }
    }

    override val clickableView: View
        get() = binding.meetingCardWrap

    /**
     * The base class handles the shared fields first; only this class's Payload carries the rating
     * flag, so other payload types skip the icon styling.
     */
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        with(binding) {
            if (payload is Payload) {
                // Already rated shows an edit icon in color1 on white; not yet rated shows a
                // half-star in white on color1.
                if (payload.ratings) {
                    iconsWrap.setCardBackgroundColor(whiteColor)
                    iconView.setText(R.string.icon_edit)
                    iconView.setTextColor(ColorManager.color1)
                } else {
                    iconsWrap.setCardBackgroundColor(ColorManager.color1)
                    iconView.setText(R.string.icon_star_half)
                    iconView.setTextColor(whiteColor)
                }
            }
        }
    }

    override fun onItemViewReady() {
        super.onItemViewReady()
        binding.iconsWrap.setOnSingleClickListener {
            // The position is checked against NO_POSITION, which covers a row removed or awaiting
            // layout, so the callback only ever gets a real position.
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onRating.invoke(it) }
        }
    }

    override fun updateColors() {
        super.updateColors()
        with(binding) {
            meetingTitle.setTextColor(ColorManager.color4)
            meetingContacts.setTextColor(ColorManager.color4)
            meetingTime.setTextColor(ColorManager.color4)
        }
    }

    override fun onDetailAction(detailInfo: Any) {

    }

    override fun bind(item: MeetingRatingsDetail) {
        with(binding) {
            meetingTitle.setHtml(item.meeting.subject)
            val names = mutableListOf<String>()
            // Hosts come before guests, and blank or null titles are dropped, e.g. hosts "A" and
            // guests "", "B" give "A, B".
            item.hosts?.mapNotNull {
                if (!it.title.isNullOrEmpty()) it.title else null
            }?.let(names::addAll)
            item.guests?.mapNotNull {
                if (!it.title.isNullOrEmpty()) it.title else null
            }?.let(names::addAll)
            val contacts = names.joinToString(separator = ", ")
            meetingContacts.text = TextUtils.concat(
                SpannableString(withString),
                contacts.bold()
            )

            // A missing start or end falls back to the current time in the event zone, so the row
            // still shows a range.
            val meetingStart = item.meeting.start ?: ZonedDateTime.now(AppDelegate.getInstance().eventZoneId)
            meetingTime.text = "${dateFormatter.format(meetingStart)}, ${timeFormatter.format(meetingStart)} - ${timeFormatter.format(item.meeting.end ?: ZonedDateTime.now(AppDelegate.getInstance().eventZoneId))}"
            // Binding ends with a full payload so the icon always matches the current ratings.
            handlePayload(Payload(item))
        }
    }


}
