/*
 * Renders a day header in the notification list, labelled today, yesterday or a medium localized
 * date, with its text color taken from ColorManager. Colors are set when the holder is created and
 * again when the adapter delivers a Payload with a non-null updateColor, so a color change
 * repaints the header without rebinding it.
 */
package com.teldelor.demo.notification.list

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.NotificationListHeaderBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.NotificationHeader
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class NotificationHeaderViewHolder(private val binding: NotificationListHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * The formatter is cached in the app-wide map under "<TAG>.day", so every header holder shares
     * one instance.
     */
    private val dayFormatter =
        AppDelegate.instance.formatterMap.getOrPut("$TAG.day") {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        }

    init {
        updateColors()
    }

    fun bind(item: NotificationHeader) {
        with(binding) {
            // The current date is read on every bind, so a header bound before midnight keeps its
            // old label until it is bound again, and any day two or more days back falls through
            // to the formatter.
            titleView.text = when (item.day) {
                LocalDate.now() ->
                    titleView.context.getString(R.string.today)
                LocalDate.now().minusDays(1) ->
                    titleView.context.getString(R.string.notification_day_yesterday)
                else -> dayFormatter.format(item.day)
            }
        }
    }

    fun handlePayloads(payloads: List<Any>) {
        payloads.forEach {
            val payload = it as? NotificationListAdapter.Payload
            payload?.updateColor?.let { time ->
                updateColors()
            }
        }
    }

    fun updateColors() {
        binding.titleView.setTextColor(ColorManager.color5)
    }

    companion object {
        private val TAG = NotificationHeaderViewHolder::class.java.simpleName
    }
}
