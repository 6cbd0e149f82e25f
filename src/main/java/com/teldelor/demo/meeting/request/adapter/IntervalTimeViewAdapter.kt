/*
 * Shows time slots as cards in a RecyclerView, each with an event time, a local time and a local
 * date, and reports a tapped slot's time to the listener. updateItems passes the list to
 * AsyncDiffUtil. The callback matches items by local time and zone, and for matched items it
 * builds a Payload holding only the fields that changed. onBindViewHolder either binds a holder in
 * full or applies those payloads. A full bind goes through the same updatePayload path with every
 * field filled in. Card, stroke and text colours come from state lists, so the enabled and
 * activated flags on the views pick the colour.
 */
package com.teldelor.demo.meeting.request.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRequestTimeCardItemBinding
import com.teldelor.demo.meeting.request.viewmodel.container.IntervalTimeContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class IntervalTimeViewAdapter(
    val listener: (ZonedDateTime) -> Unit
) : RecyclerView.Adapter<IntervalTimeViewAdapter.ViewHolder>() {
    companion object {
        private val TAG = IntervalTimeViewAdapter::class.java.simpleName

        // Order matches the color arrays below: selected, activated, disabled, default
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
    }

    /**
     * getOrPut creates the formatter only while the key is absent, so every adapter reuses the one
     * cached in AppDelegate's map. The cast is there because the map's value type is wider than
     * DateTimeFormatter.
     */
    private val timeFormatter: DateTimeFormatter =
        AppDelegate.instance.formatterMap.getOrPut(
            "$TAG.time"
        ) { DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.getDefault()) } as DateTimeFormatter

    private val dateFormatter: DateTimeFormatter =
        AppDelegate.instance.formatterMap.getOrPut(
            "$TAG.date"
        ) { DateTimeFormatter.ofPattern("dd MMM").withLocale(Locale.getDefault()) } as DateTimeFormatter

    /**
     * A null field means that value did not change and its view is left alone. color is not
     * nullable: true means the colour lists are applied again.
     */
    private data class Payload(
        val enabled: Boolean?,
        val selected: Boolean?,
        val equalTime: Boolean?,
        val equalDate: Boolean?,
        val localTimeText: String?,
        val localDateText: String?,
        val color: Boolean,
        val isOnline: Boolean?
    )

    private val itemCallback = object : DiffUtil.ItemCallback<IntervalTimeContainer>() {
        override fun areItemsTheSame(
            oldItem: IntervalTimeContainer, newItem: IntervalTimeContainer
        ): Boolean {
            // Identity ignores enabled, selected and the other flags, so a slot whose flags change
            // stays the same item and gets a payload instead of a full rebind.
            return oldItem.localTime == newItem.localTime && oldItem.localTimeZone == newItem.localTimeZone
        }

        override fun areContentsTheSame(
            oldItem: IntervalTimeContainer, newItem: IntervalTimeContainer
        ): Boolean {
            return oldItem.enabled == newItem.enabled
                    && oldItem.selected == newItem.selected
                    && oldItem.colorTime == newItem.colorTime
                    && oldItem.equalTimes == newItem.equalTimes
                    && oldItem.equalDates == newItem.equalDates
                    && oldItem.localTime == newItem.localTime
                    && oldItem.localDate == newItem.localDate
                    && oldItem.isOnline == newItem.isOnline
        }

        override fun getChangePayload(
            oldItem: IntervalTimeContainer, newItem: IntervalTimeContainer
        ): Payload {
            // Example: if only selected flips from false to true, this returns Payload(null, true,
            // null, null, null, null, false, null), and the holder only sets isActivated on the
            // card.
            return Payload(
                if (oldItem.enabled == newItem.enabled) null else newItem.enabled,
                if (oldItem.selected == newItem.selected) null else newItem.selected,
                if (oldItem.equalTimes == newItem.equalTimes) null else newItem.equalTimes,
                if (oldItem.equalDates == newItem.equalDates) null else newItem.equalDates,
                if (oldItem.localTime == newItem.localTime) null else timeFormatter.format(newItem.localTime),
                if (oldItem.localDate == newItem.localDate) null else dateFormatter.format(newItem.localDate),
                oldItem.colorTime != newItem.colorTime,
                if (oldItem.isOnline == newItem.isOnline) null else newItem.isOnline
            )
        }
    }

    /**
     * items.current is the list most recently applied by the differ. Clicks and binds index into
     * it.
     */
    private val items = AsyncDiffUtil(this, null, itemCallback)

    override fun getItemCount(): Int = items.current.size

    fun updateItems(list: List<IntervalTimeContainer>?) {
        // A null list is treated as empty, which clears all cards.
        items.update(list ?: listOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MeetingRequestTimeCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            timeFormatter,
            dateFormatter,
            colorBackgroundStateList,
            textColorStateList,
            strokeColorStateList,
            { listener(items.current[it].time) }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position == RecyclerView.NO_POSITION) return
        when {
            // An empty payload list means a full bind. Otherwise only the changed fields are
            // applied.
            payloads.isEmpty() -> onBindViewHolder(holder, position)
            else -> holder.updatePayloads(payloads)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position])
    }

    class ViewHolder(
        private val binding: MeetingRequestTimeCardItemBinding,
        private val timeFormatter: DateTimeFormatter,
        private val dateFormatter: DateTimeFormatter,
        private val backgroundColors: ColorStateList,
        private val textColors: ColorStateList,
        private val strokeColors: ColorStateList,
        onSelect: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // The position is NO_POSITION while the holder is being removed or a layout is
                // pending, so such clicks are dropped.
                val pos = absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                onSelect(pos)
            }
        }

        /**
         * The lists are the same on each call. The views' enabled and activated states decide
         * which colour each list shows.
         */
        private fun updateColors() {
            binding.timeCardWrap.setCardBackgroundColor(backgroundColors)
            binding.timeCardWrap.setStrokeColor(strokeColors)
            binding.timeEvent.setTextColor(textColors)
            binding.timeEventLabel.setTextColor(textColors)
            binding.dateLocal.setTextColor(textColors)
            binding.timeLocal.setTextColor(textColors)
            binding.timeLocalLabel.setTextColor(textColors)

        }

        /**
         * Order matters: the isOnline block runs after equalTime and sets the same two views. If
         * both are present, isOnline wins; for example, equalTime=false with isOnline=false leaves
         * the label hidden.
         */
        private fun updatePayload(item: Payload) {
            item.enabled?.let {
                binding.root.isEnabled = it
                binding.timeContainer.setHidden(!it, false)
                binding.busyTitle.setHidden(it, false)
            }
            item.selected?.let {
                binding.timeCardWrap.isActivated = it
            }
            item.equalTime?.let {
                binding.timeEventLabel.setHidden(it)
                binding.timeLocalContainer.setHidden(it)
            }
            item.equalDate?.let {
                binding.dateLocal.setHidden(it)
            }
            item.localDateText?.let {
                binding.dateLocal.text = it
            }
            item.localTimeText?.let {
                binding.timeLocal.text = it
            }
            if (item.color) updateColors()
            item.isOnline?.let {
                binding.timeLocalContainer.setHidden(!it)
                binding.timeEventLabel.setHidden(!it)
            }
        }

        fun bind(item: IntervalTimeContainer) {
            // eventTime is not part of the diff, so it is written only on a full bind.
            binding.timeEvent.text = timeFormatter.format(item.eventTime)
            // When equalDates is true, the date text is null and keeps its old value, but
            // dateLocal is hidden by the equalDate flag. color is true, so a full bind always
            // applies the colours.
            updatePayload(
                Payload(
                    item.enabled,
                    item.selected,
                    item.equalTimes,
                    item.equalDates,
                    timeFormatter.format(item.localTime),
                    item.localDate.takeIf { !item.equalDates }?.let(dateFormatter::format),
                    true,
                    item.isOnline
                )
            )
        }

        fun updatePayloads(payloads: List<Any>) {
            // Several payloads can build up before one bind. They are applied in order, so later
            // values override earlier ones, and objects that are not a Payload are skipped.
            payloads.forEach {
                (it as? Payload)?.let {
                    updatePayload(it)
                }
            }
        }
    }

    private val colorBackgroundStateList: ColorStateList
        get() = ColorStateList(states, cardColors)

    private val textColorStateList: ColorStateList
        get() = ColorStateList(states, textColors)

    /**
     * Entry order follows the states array: selected, activated, disabled, default. Only the
     * activated entry uses the colour from ColorManager.
     */
    private val cardColors: IntArray
        get() = intArrayOf(
            Color.parseColor("#f5f5f5"),
            ColorManager.color1,
            Color.parseColor("#f2f2f2"),
            Color.WHITE
        )

    private val strokeColorStateList: ColorStateList
        get() = ColorStateList(states, strokeColors)

    private val strokeColors: IntArray
        get() = intArrayOf(
            Color.parseColor("#f5f5f5"),
            ColorManager.color1,
            Color.parseColor("#e4e4e4"),
            Color.parseColor("#e4e4e4")
        )

    /**
     * In the disabled state the text is transparent, so the time labels disappear while busyTitle
     * is shown.
     */
    private val textColors: IntArray
        get() = intArrayOf(
            Color.parseColor("#232323"),
            Color.WHITE,
            Color.TRANSPARENT,
            Color.parseColor("#333645")
        )
}
