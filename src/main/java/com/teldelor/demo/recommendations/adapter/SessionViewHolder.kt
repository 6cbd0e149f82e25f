/*
 * Binds one short session row: the session title plus up to three icon-and-text info lines for
 * place, time and date. The info lines are taken from a queue ordered bottom-up, so the entries
 * that are present fill the lowest lines first and the unused top lines stay hidden. Text colors
 * come from ColorManager.color4 in updateColors. bind only fills the row for SessionDbModel items
 * and leaves it unchanged for any other SessionSealed item.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.View
import android.widget.TextView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionItemListShortBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.visible
import java.time.ZoneId
import java.util.LinkedList

class SessionViewHolder(private val binding: SessionItemListShortBinding, onDetail: (adapterPosition: Int, sharedViews: List<View>?) -> Unit) :
    FilterableViewHolder<SessionSealed>(binding.root, onDetail)
{

    override val clickableView: View = binding.wrapper

    private val zoneId: ZoneId = AppDelegate.instance.eventZoneId
    var zoneIdLocal: ZoneId = ZoneId.systemDefault()
    /**
     * Created on first use, so binds before any session appear do not build it; the configuration
     * block sets the formatter's zone from the event zone held by AppDelegate.
     */
    private val formatter by lazy { SessionDateTimeFormatter { zoneId = AppDelegate.instance.eventZoneId } }

    override fun updateColors() {
        super.updateColors()
        binding.sessionTitle.setTextColor(ColorManager.color4)
        binding.iconInfoLine0.setTextColor(ColorManager.color4)
        binding.titleInfoLine0.setTextColor(ColorManager.color4)
        binding.iconInfoLine1.setTextColor(ColorManager.color4)
        binding.titleInfoLine1.setTextColor(ColorManager.color4)
        binding.iconInfoLine2.setTextColor(ColorManager.color4)
        binding.titleInfoLine2.setTextColor(ColorManager.color4)
    }

    override fun bind(item: SessionSealed) = binding.run{
        when (item) {
            is SessionDbModel ->
            {
                sessionTitle.setHtml(item.session.title)

                // Date and time text both come from the session's start and end; either may be
                // null or empty, and then its info line is skipped below.
                val dateStr = formatter.formatDate(root.context, item.session.start, item.session.end)
                val hoursStr = formatter.formatTime(root.context, item.session.start, item.session.end)

                // Joins the non-null parts with a slash, e.g. an online session at location "Hall
                // A" gives the online label, "/", then "Hall A"; an offline session with no
                // location gives an empty string, which skips the place line.
                val placeStr = listOf(
                    if (item.session.isOnline) root.context.getString(R.string.place_online) else null,
                    item.location
                ).filterNotNull().joinToString("/")


                // Lines are filled from the bottom up, so the first shown item takes the last line
                val itemsQueue = LinkedList(listOf(infoLine2, infoLine1, infoLine0))
                // The holder is recycled, so all three lines are hidden before refilling;
                // invisible lines keep their space in the layout.
                infoLine0.invisible()
                infoLine1.invisible()
                infoLine2.invisible()


                // Place, time, date are polled in that order: with all three, place lands on
                // infoLine2, time on infoLine1, date on infoLine0; without place, time takes
                // infoLine2 and date infoLine1.
                if(placeStr.isNotEmpty())
                    // Child 0 of each line gets the icon string and child 1 the text; a child that
                    // is not a TextView is left as it is.
                    itemsQueue.poll()?.run{
                        (getChildAt(0) as? TextView)?.setText(R.string.icon_pin)
                        (getChildAt(1) as? TextView)?.setHtml(placeStr)
                        visible()
                    }

                if(!hoursStr.isNullOrEmpty())
                    itemsQueue.poll()?.run{
                        (getChildAt(0) as? TextView)?.setText(R.string.icon_time)
                        (getChildAt(1) as? TextView)?.setHtml(hoursStr)
                        visible()
                    }

                if(!dateStr.isNullOrEmpty())
                    itemsQueue.poll()?.run{
                        (getChildAt(0) as? TextView)?.setText(R.string.icon_meeting)
                        (getChildAt(1) as? TextView)?.setHtml(dateStr)
                        visible()
                    }
            }
            else -> {}
        }
    }

    override fun onDetailAction(value: Any) {
    }

}
