/*
 * Displays a list of day cards, each showing the day of the month and the short month name, and
 * reports the date of a tapped card through the action lambda. Lists given to updateItems are
 * diffed by AsyncDiffUtil using the item callback. That callback treats two days as the same item
 * when their dates match, and compares only their selection. When selection changes, the new
 * Boolean becomes the payload, so the payload bind path only toggles the card's activated state
 * instead of rebinding the labels.
 */
package com.teldelor.demo.meeting.request.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRequestDayCardItemBinding
import com.teldelor.demo.meeting.request.MeetingRequestScheduleFragment
import com.teldelor.demo.meeting.request.viewmodel.container.DayContainer
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The callback is passed to AsyncDiffUtil as onLoaded, and defaults to a no-op.
 */
class DaysRecyclerViewAdapter(
    private val action: (LocalDate) -> Unit, callback: () -> Unit = {}
) : RecyclerView.Adapter<DaysRecyclerViewAdapter.ViewHolder>() {
    class ViewHolder(
        private val binding: MeetingRequestDayCardItemBinding,
        private val dayFormatter: DateTimeFormatter,
        private val monthFormatter: DateTimeFormatter,
        onSelect: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Colors come from shared state lists, so they follow the view's state rather than
            // being set on each bind.
            binding.dayWrapCard.setCardBackgroundColor(MeetingRequestScheduleFragment.colorStates)
            binding.dateLabel.setTextColor(MeetingRequestScheduleFragment.textColorStateList)
            binding.monthLabel.setTextColor(MeetingRequestScheduleFragment.textColorStateList)

            itemView.setOnSingleClickListener {
                // The position is read once, and a click is dropped when the holder no longer has
                // an adapter position.
                val absoluteAdapterPosition = absoluteAdapterPosition
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onSelect(absoluteAdapterPosition)
            }
        }

        fun bind(item: DayContainer) {
            binding.dateLabel.text = dayFormatter.format(item.date)
            binding.monthLabel.text = monthFormatter.format(item.date)
            binding.dayWrapCard.isActivated = item.selected

        }

        /**
         * Payloads come from getChangePayload, and only Boolean payloads are applied; when there
         * are several, the last one wins.
         */
        fun bindPayloads(payloads: List<Any>) {
            for (payload in payloads) {
                when (payload) {
                    is Boolean -> {
                        binding.dayWrapCard.isActivated = payload
                    }
                }
            }
        }
    }

    companion object {
        private val TAG: String = DaysRecyclerViewAdapter::class.java.simpleName
    }

    // Formatters are cached app-wide in the formatter map under the adapter's tag
    private val dayFormatter =
        AppDelegate.instance.formatterMap.getOrPut(
            "$TAG.day"
        ) {
            // The pattern "dd" pads single-digit days, so the 5th shows as 05. The cast assumes
            // any value already stored under this key is a DateTimeFormatter.
            DateTimeFormatter.ofPattern("dd")
                .withLocale(Locale.getDefault())
                .withZone(AppDelegate.instance.eventZoneId)
        } as DateTimeFormatter
    private val monthFormatter =
        AppDelegate.instance.formatterMap.getOrPut(
            "$TAG.month"
        ) {
            // The formatter is cached app-wide, so the locale in effect when it was first created
            // stays in use.
            DateTimeFormatter.ofPattern("MMM")
                .withLocale(Locale.getDefault())
                .withZone(AppDelegate.instance.eventZoneId)
        } as DateTimeFormatter

    private val itemCallback: DiffUtil.ItemCallback<DayContainer> =
        (object : DiffUtil.ItemCallback<DayContainer>() {
            override fun areItemsTheSame(oldItem: DayContainer, newItem: DayContainer): Boolean {
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(
                oldItem: DayContainer, newItem: DayContainer
            ): Boolean {
                // Only selected is compared, so other differences between items with the same date
                // do not cause a rebind.
                return oldItem.selected == newItem.selected
            }

            override fun getChangePayload(oldItem: DayContainer, newItem: DayContainer): Any? {
                return newItem.selected
            }
        })

    private val items = AsyncDiffUtil(this, diffCallback = this.itemCallback, onLoaded = callback)

    override fun getItemCount(): Int {
        return items.current.size
    }

    // A null list is treated as empty, which clears all cards.
    fun updateItems(list: List<DayContainer>?) {
        items.update(list ?: emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MeetingRequestDayCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), this.dayFormatter, this.monthFormatter
        ) { this.action(this.items.current[it].date) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position == RecyclerView.NO_POSITION) return
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.bindPayloads(payloads)
        }
    }
}
