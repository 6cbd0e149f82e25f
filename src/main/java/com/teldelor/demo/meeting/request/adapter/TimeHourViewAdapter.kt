/*
 * Draws a column of fixed-height hour labels. Lists enter through updateItems into AsyncDiffUtil
 * with TimeHourItemCallback, and binding reads items.current. A full bind writes the "HH:00"
 * label, while Payload updates from the callback go to updatePayloads instead of a rebind.
 */
package com.teldelor.demo.meeting.request.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.MeetingRequestTimeColumnItemBinding
import com.teldelor.demo.meeting.request.viewmodel.container.HourTimeContainer
import com.teldelor.libraries.utils.AsyncDiffUtil

import java.text.DecimalFormat

class TimeHourViewAdapter(private val height: Int) : RecyclerView.Adapter<TimeHourViewAdapter.ViewHolder>() {

    enum class SpanCount(
        val outMargins: Int,
        val intMargins: Int,
        val rowsCount: Int
    ) {
        Two(2,2,2),
        Four(2,0, 1);
    }

    /**
     * One formatter is shared by all holders, and the pattern "00" pads to two digits, so hour 7
     * gives "07".
     */
    private val hourFormatter = DecimalFormat("00")

    private val itemCallback = TimeHourItemCallback()
    private val items = AsyncDiffUtil(this, null, itemCallback)

    override fun getItemCount() = items.current.size

    fun updateItems(list: List<HourTimeContainer>) {
        items.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = ViewHolder(
        height = height,
        binding = MeetingRequestTimeColumnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        formatter = hourFormatter
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items.current[position])

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Guards the items.current lookup in the full bind against index -1.
        if(position == RecyclerView.NO_POSITION) return
        if(payloads.isEmpty()) onBindViewHolder(holder, position)
        else holder.updatePayloads(payloads)
    }

    class ViewHolder(height: Int, private val binding: MeetingRequestTimeColumnItemBinding, private val formatter: DecimalFormat): RecyclerView.ViewHolder(binding.root) {

        init {
            // The height is set once per created view, so every row recycled through this adapter
            // keeps the constructor's height.
            binding.container.layoutParams.height = height
        }

        fun bind(item: HourTimeContainer) {
            // For example, hour 14 gives "14:00" and hour 0 gives "00:00".
            binding.columnTimeLabel.text = "${formatter.format(item.hour)}:00"
        }

        fun updatePayloads(payloads: List<Any>) {
            for(p in payloads)
                when(p) {
                    is Payload -> if(p.color) updateColors()
                }
        }

        private fun updateColors() {
        }

    }

    /**
     * Carries whether colorTime changed for a row.
     */
    data class Payload(val color: Boolean)
}
