/*
 * RecyclerView adapter for a row of selectable dates, each shown as a day number and a short month
 * name. The list lives in an AsyncDiffUtil that matches items by date and, for changed items,
 * emits a Payload naming only what changed, so a bound cell can flip its activated state or
 * recolor without a full rebind. A tap reports the cell's position, and the adapter calls
 * onSelected with that date only if it is not already selected. The selection itself changes only
 * when the caller pushes a new list through updateItems.
 */
package com.teldelor.demo.session

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentEventsDayItemBinding
import com.teldelor.demo.models.livedata.SelectContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SessionDaysAdapter(
    list: List<SelectContainer<ZonedDateTime>>?,
    private val onSelected: (ZonedDateTime) -> Unit,
    callback: () -> Unit = {}
) : RecyclerView.Adapter<SessionDaysAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "SessionDaysAdapter"
        /**
         * ColorStateList uses the first entry that matches, so colors are paired by index: the
         * first is for an enabled cell that is not activated, the second for an activated
         * (selected) cell.
         */
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )
    }

    // A null list starts as empty; items are the same when their dates are equal, and unchanged
    // when both selection and colorTimestamp match.
    private val itemsHolder = AsyncDiffUtil(this@SessionDaysAdapter, list ?: emptyList(), object : DiffUtil.ItemCallback<SelectContainer<ZonedDateTime>>() {
        override fun areItemsTheSame(
            oldItem: SelectContainer<ZonedDateTime>,
            newItem: SelectContainer<ZonedDateTime>
        ): Boolean = oldItem.item == newItem.item

        override fun areContentsTheSame(
            oldItem: SelectContainer<ZonedDateTime>,
            newItem: SelectContainer<ZonedDateTime>
        ): Boolean = oldItem.selected == newItem.selected && oldItem.colorTimestamp == newItem.colorTimestamp

        override fun getChangePayload(
            oldItem: SelectContainer<ZonedDateTime>,
            newItem: SelectContainer<ZonedDateTime>
        ): Payload {
            // Each field is non-null only if it changed, e.g. selected false to true with the same
            // colorTimestamp gives Payload(true, null), which leaves colors alone.
            return Payload(
                if (oldItem.selected != newItem.selected) newItem.selected else null,
                if (oldItem.colorTimestamp != newItem.colorTimestamp) true else null
            )
        }
    }, callback)

    // The formatter is cached in the delegate's shared map, so every adapter reuses one instance
    // per key; "dd" gives a two-digit day such as 05.
    private val dayFormatter: DateTimeFormatter = AppDelegate.instance.formatterMap.getOrPut("SessionDaysAdapter.day") {
        DateTimeFormatter.ofPattern("dd")
    } as DateTimeFormatter
    private val monthFormatter: DateTimeFormatter = AppDelegate.instance.formatterMap.getOrPut("SessionDaysAdapter.month") {
        DateTimeFormatter.ofPattern("MMM")
    } as DateTimeFormatter

    class ViewHolder(
        private val binding: FragmentEventsDayItemBinding,
        private val dayFormatter: DateTimeFormatter,
        private val monthFormatter: DateTimeFormatter,
        onSelect: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, not at bind time, and is NO_POSITION while the
            // holder is not tied to an item, so such clicks are dropped.
            itemView.setOnSingleClickListener {
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION)
                    onSelect.invoke(pos)
            }
        }

        fun bind(item: ZonedDateTime, selected: Boolean) {
            binding.dayTextView.text = dayFormatter.format(item)
            binding.monthTextView.text = monthFormatter.format(item)
            // A full bind goes through the same payload path with both fields set, so it always
            // applies the selection and recolors.
            updatePayloads(listOf(Payload(selected, true)))
        }

        fun updatePayloads(payloads: List<Any>) {
            payloads.forEach { pl ->
                (pl as? Payload)?.let {
                    // A null selected leaves the activated state, and with it the color choice, as
                    // it was.
                    it.selected?.let { sel -> binding.dateWrapView.isActivated = sel }
                    if (it.updateColor == true) {
                        // Text takes a fixed resource color when not activated and
                        // ColorManager.color6 when activated; the card background pairs a resource
                        // color with ColorManager.color1 in the same way.
                        val colorStates = ColorStateList(
                            states, intArrayOf(
                                ContextCompat.getColor(binding.root.context, R.color.c232323),
                                ColorManager.color6
                            )
                        )
                        binding.dayTextView.setTextColor(colorStates)
                        binding.monthTextView.setTextColor(colorStates)
                        binding.dateWrapView.setCardBackgroundColor(
                            ColorStateList(
                                states, intArrayOf(
                                    ContextCompat.getColor(binding.root.context, R.color.f5),
                                    ColorManager.color1
                                )
                            )
                        )
                    }
                }
            }
        }
    }
    private data class Payload(val selected: Boolean?, val updateColor: Boolean?)

    override fun getItemCount(): Int = itemsHolder.current.size

    fun itemPosition(date: ZonedDateTime): Int =
        itemsHolder.current.indexOfFirst { it.item == date }

    fun updateItems(list: List<SelectContainer<ZonedDateTime>>) {
        itemsHolder.update(list)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentEventsDayItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            dayFormatter, monthFormatter, { pos ->
                val item = itemsHolder.current[pos]
                // Tapping the date that is already selected does nothing.
                if (!item.selected)
                    onSelected.invoke(item.item)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position].item, itemsHolder.current[position].selected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            position == RecyclerView.NO_POSITION -> return
            // Empty payloads mean a full rebind is wanted, so the plain bind with text and colors
            // runs.
            payloads.isEmpty() -> onBindViewHolder(holder, position)
            else -> holder.updatePayloads(payloads)
        }
    }
}
