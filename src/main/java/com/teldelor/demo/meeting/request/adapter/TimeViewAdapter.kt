/*
 * Shows a list of time rows, each holding a fixed number of selectable time cards, and passes the
 * chosen card's ZonedDateTime to a callback. updateItems gives a new TimeContainer list to
 * AsyncDiffUtil, whose item callback matches rows by hour and builds a Payload holding only the
 * fields that changed. onBindViewHolder then either runs a full bind, which itself goes through
 * updatePayload with every field set, or replays the partial payloads on the existing row. Card
 * colors come from ColorStateLists keyed on view states, so selection and busy styling follow from
 * flags set on the card views.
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
import com.teldelor.demo.databinding.MeetingRequestTimeRowItemBinding
import com.teldelor.demo.meeting.request.viewmodel.container.TimeContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * itemsCount is the number of cards built into every row, whatever the length of a row's lists;
 * list entries past that count are never shown.
 */
class TimeViewAdapter(
    private val itemsCount: Int,
    val onItemSelectListener: (ZonedDateTime) -> Unit,
): RecyclerView.Adapter<TimeViewAdapter.ViewHolder>() {

    companion object {
        private val TAG = TimeViewAdapter::class.java.simpleName
        /**
         * ColorStateList picks the first spec that matches, so a card that is both activated and
         * disabled takes the activated color, and the empty last spec is the fallback for any
         * other state.
         */
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(),
        )
    }

    /**
     * onSelect receives the row's adapter position and the card's index within the row.
     */
    class ViewHolder(
        private val binding: MeetingRequestTimeRowItemBinding,
        itemsCount: Int,
        private val timeFormatter: DateTimeFormatter,
        private val dateFormatter: DateTimeFormatter,
        private val backgroundColors: ColorStateList,
        private val textColors: ColorStateList,
        private val strokeColors: ColorStateList,
        onSelect: (Int, Int) -> Unit,
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Filled once in init and never rebuilt, so a recycled holder keeps the same card bindings
         * for every row it shows.
         */
        private var childItemsBindingList: List<MeetingRequestTimeCardItemBinding> = listOf()

        init {
            val inflater = LayoutInflater.from(binding.root.context)

            val list = ArrayList<MeetingRequestTimeCardItemBinding>()
            binding.timeBlock.run {
                // Builds itemsCount cards in the row's container through flowHelper and keeps each
                // binding so later binds can reach the cards directly.
                flowHelper.inflateItems(container, itemsCount) { _, i ->
                    MeetingRequestTimeCardItemBinding.inflate(inflater, binding.timeBlock.container, false)
                        .apply {
                            list.add(this)
                            meetingTimeContainer.setOnSingleClickListener {
                                with(this@ViewHolder) {
                                    // The position is read at click time rather than captured at
                                    // creation because the holder is recycled. NO_POSITION, seen
                                    // while the row is being removed or laid out, is dropped so
                                    // the lookup in the adapter never gets an invalid index.
                                    absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                                        onSelect(position, i)
                                    }
                                }
                            }
                        }.root
                }
            }
            childItemsBindingList = list
        }

        /**
         * Texts that payloads do not carry, the row label and the event times, are set here; the
         * rest goes through updatePayload with every field present and color forced on.
         */
        fun bind(item: TimeContainer) {
            with(binding) {
                columnTimeLabel.text = timeFormatter.format(item.time)
                childItemsBindingList.forEachIndexed { i, it ->
                    it.timeEvent.text = item.eventTimes.getOrNull(i)?.let { time -> timeFormatter.format(time) }
                }
            }
            updatePayload(Payload(
                item.selectedIndexes,
                item.visible,
                item.disable,
                item.isOnline to item.equalTimes,
                item.equalDates,
                item.localDates,
                item.localTimes,
                true,
            ))
        }

        /**
         * Applying the state lists once per full bind is enough, since later state changes only
         * flip isActivated or isEnabled on the views.
         */
        private fun updateColors() {
            childItemsBindingList.forEach { item ->
                with(item) {
                    timeCardWrap.setCardBackgroundColor(backgroundColors)
                    timeCardWrap.setStrokeColor(strokeColors)
                    timeEvent.setTextColor(textColors)
                    timeEventLabel.setTextColor(textColors)
                    dateLocal.setTextColor(textColors)
                    timeLocal.setTextColor(textColors)
                    timeLocalLabel.setTextColor(textColors)
                }
            }
        }

        /**
         * Each non-null field rewrites its part of every card; a null field leaves that part as it
         * is.
         */
        private fun updatePayload(payload: Payload) {
            with(childItemsBindingList) {
                payload.visible?.let { data ->
                    forEachIndexed { i, it ->
                        it.timeCardWrap.setHidden(!data.getOrElse(i) { true }, false)
                    }
                }
                payload.selectedIndexes?.let { data ->
                    forEachIndexed { i, it ->
                        it.timeCardWrap.isActivated = i in data
                    }
                }
                payload.disabled?.let { data ->
                    forEachIndexed { i, it ->
                        val value = data.getOrElse(i) { false }
                        with(it) {
                            // A disabled card cannot be clicked and shows the busy title in place
                            // of its time block.
                            meetingTimeContainer.isEnabled = !value
                            timeContainer.setHidden(value, false)
                            busyTitle.setHidden(!value, false)
                        }
                    }
                }
                // The pair's first value is the row's isOnline flag. Labels show only when it is
                // true and the card's own equal-time flag is false: with isOnline true and data
                // [false, true], card 0 shows its labels and card 1 hides them.
                payload.equalTimes?.let { (showLabels, data) ->
                    forEachIndexed { i, it ->
                        val forceHide = data.getOrElse(i) { false }
                        it.timeEventLabel.setHidden(forceHide || !showLabels)
                        it.timeLocalContainer.setHidden(forceHide || !showLabels)
                    }
                }
                payload.equalDates?.let { data ->
                    forEachIndexed { i, it ->
                        it.dateLocal.setHidden(data.getOrElse(i) { false })
                    }
                }
                payload.localTimes?.let { data ->
                    forEachIndexed { i, it ->
                        it.timeLocal.text = data.getOrNull(i)?.let { time -> timeFormatter.format(time) }
                    }
                }
                payload.localDates?.let { data ->
                    forEachIndexed { i, it ->
                        it.dateLocal.text = data.getOrNull(i)?.let { date -> dateFormatter.format(date) }
                    }
                }
                if (payload.color) updateColors()
            }
        }

        fun updatePayloads(payloads: List<Any>) {
            payloads.forEach {
                (it as? Payload)?.let {
                    // Payloads that are not of this type are skipped, and several queued payloads
                    // are applied in the order given, so a later one overrides an earlier one
                    // field by field.
                    updatePayload(it)
                }
            }
        }
    }

    // A null field means that part of the row is left unchanged
    private data class Payload(
        val selectedIndexes: List<Int>?,
        val visible: List<Boolean>?,
        val disabled: List<Boolean>?,
        val equalTimes: Pair<Boolean, List<Boolean>>?,
        val equalDates: List<Boolean>?,
        val localDates: List<LocalDate>?,
        val localTimes: List<LocalTime>?,
        val color: Boolean,
    )

    /**
     * These getters build new arrays on each read, so each holder created gets color lists built
     * from current values. The order of entries must match the order of the states array.
     */
    private val cardColors: IntArray
        get() = intArrayOf(
            Color.parseColor("#f5f5f5"),
            ColorManager.color1,
            Color.parseColor("#f2f2f2"),
            Color.WHITE,
        )

    private val textColors: IntArray
        get() = intArrayOf(
            Color.parseColor("#232323"),
            Color.WHITE,
            Color.TRANSPARENT,
            Color.parseColor("#333645"),
        )

    private val strokeColors: IntArray
        get() = intArrayOf(
            Color.parseColor("#f5f5f5"),
            ColorManager.color1,
            Color.parseColor("#e4e4e4"),
            Color.parseColor("#e4e4e4"),
        )

    private val colorBackgroundStateList get() = ColorStateList(states, cardColors)
    private val textColorStateList get() = ColorStateList(states, textColors)
    private val strokeColorStateList get() = ColorStateList(states, strokeColors)

    /**
     * The formatter is stored in a shared map under a key built from this class name, so every
     * adapter instance reuses the first one made; the cast relies on that key only ever holding a
     * DateTimeFormatter.
     */
    private val timeFormatter = AppDelegate.instance.formatterMap.getOrPut("$TAG.time") {
        DateTimeFormatter.ofPattern("HH:mm")
            .withLocale(Locale.getDefault())
    } as DateTimeFormatter

    private val dateFormatter = AppDelegate.instance.formatterMap.getOrPut("$TAG.date") {
        DateTimeFormatter.ofPattern("dd MMM")
            .withLocale(Locale.getDefault())
    } as DateTimeFormatter

    override fun getItemCount(): Int {
        return items.current.size
    }

    /**
     * Fields compared here decide whether a matched row is redrawn at all, while getChangePayload
     * decides which parts are redrawn.
     */
    private val itemCallback = object : DiffUtil.ItemCallback<TimeContainer>() {
        override fun areContentsTheSame(oldItem: TimeContainer, newItem: TimeContainer): Boolean {
            return oldItem.visible == newItem.visible && oldItem.disable == newItem.disable
                    && oldItem.selectedIndexes == newItem.selectedIndexes
                    && oldItem.colorTime == newItem.colorTime
                    && oldItem.equalTimes == newItem.equalTimes
                    && oldItem.equalDates == newItem.equalDates
                    && oldItem.eventTimes == newItem.eventTimes
                    && oldItem.localDates == newItem.localDates
                    && oldItem.localTimes == newItem.localTimes
                    && oldItem.isOnline == newItem.isOnline
        }

        override fun areItemsTheSame(oldItem: TimeContainer, newItem: TimeContainer): Boolean {
            // Rows count as the same item when their hours match, so two rows within one hour are
            // treated as one item while diffing.
            return oldItem.time.getHour() == newItem.time.getHour()
        }

        // The takeIf calls test a condition rather than a value: each yields the new field when it
        // differs from the old one and null otherwise, giving updatePayload only the changed
        // parts. The online pair is sent when either of its two sources changes.
        override fun getChangePayload(oldItem: TimeContainer, newItem: TimeContainer): Payload {
            return Payload(
                takeIf { oldItem.selectedIndexes != newItem.selectedIndexes }?.let { newItem.selectedIndexes },
                takeIf { oldItem.visible != newItem.visible }?.let { newItem.visible },
                takeIf { oldItem.disable != newItem.disable }?.let { newItem.disable },
                takeIf { oldItem.equalTimes != newItem.equalTimes || oldItem.isOnline != newItem.isOnline }?.let { newItem.isOnline to newItem.equalTimes },
                takeIf { oldItem.equalDates != newItem.equalDates }?.let { newItem.equalDates },
                takeIf { oldItem.localDates != newItem.localDates }?.let { newItem.localDates },
                takeIf { oldItem.localTimes != newItem.localTimes }?.let { newItem.localTimes },
                oldItem.colorTime != newItem.colorTime,
            )
        }
    }

    private val items: AsyncDiffUtil<com.teldelor.demo.meeting.request.viewmodel.container.TimeContainer> = AsyncDiffUtil<com.teldelor.demo.meeting.request.viewmodel.container.TimeContainer>(this, null, itemCallback)

    /**
     * A null list is treated as empty, which clears all rows.
     */
    fun updateItems(list: List<TimeContainer>?) {
        items.update(list ?: listOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = MeetingRequestTimeRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemsCount,
            timeFormatter,
            dateFormatter,
            colorBackgroundStateList,
            textColorStateList,
            strokeColorStateList,
            { i, j: Int -> items.current[i].times.getOrNull(j)?.let(onItemSelectListener::invoke) },
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position != RecyclerView.NO_POSITION) {
            when {
                // An empty payload list means a full rebind, either from a structural change or
                // from a diff that sent no payload.
                payloads.isEmpty() -> onBindViewHolder(holder, position)
                else -> holder.updatePayloads(payloads)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position])
    }
}
