/*
 * Binds a session of the schedule list to its card: a colour strip from the session category, the
 * title, event and local times, and a paid marker. Click and payload handling come from
 * FilterableViewHolder. Each holder builds one formatter lazily and reuses it for every item it
 * shows.
 */
package com.teldelor.demo.schedule.viewholder

import android.graphics.Color
import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleSessionItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setHidden

class ScheduleListViewHolder(
    private val binding: ScheduleSessionItemListBinding,
    onDetail: (Int, List<View>?) -> Any,
) : FilterableViewHolder<SessionSealed>(binding.root, onDetail) {
    override val clickableView: View get() = binding.sessionCardWrap
    /**
     * The formatter is created on first bind and reused afterwards; it reads the event zone once,
     * at creation.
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

    /**
     * After the base colours are set, the title and both time rows with their icons take
     * ColorManager.color4.
     */
    override fun updateColors() {
        super.updateColors()
        binding.run {
            sessionTitle.setTextColor(ColorManager.color4)
            eventTime.setTextColor(ColorManager.color4)
            eventTimeIcon.setTextColor(ColorManager.color4)
            localTime.setTextColor(ColorManager.color4)
            localTimeIcon.setTextColor(ColorManager.color4)
        }
    }

    override fun bind(item: SessionSealed) {
        binding.run {
            // The colour string is parsed on every bind. A null category, a null colour or a
            // string that Color.parseColor rejects with IllegalArgumentException all end as null
            // and fall back to light gray, while "#FF0000" gives red.
            item.category?.color
                ?.let {
                    try {
                        Color.parseColor(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                .let {
                    sessionTypeView.setBackgroundColor(it ?: Color.LTGRAY)
                }

            // The title may carry HTML markup, so it goes through setHtml rather than plain text.
            sessionTitle.setHtml(item.title)
            formatter.format(item.start, item.end, item.isOnline)

            // a missing price counts as free
            paidIconWrap.setHidden(((item as? SessionDbModel)?.session?.price ?: 0.0) == 0.0)
        }
    }

    override fun onDetailAction(model: Any) {
    }

}
