/*
 * Feeds ContentViewHolder rows from a list held by AsyncDiffUtil. updateItems passes a new list to
 * it. The diff callback decides which rows changed and packs the difference into a Payload, and
 * the payload-aware onBindViewHolder applies only that payload instead of rebinding the row.
 */
package com.teldelor.demo.meeting.request.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.meeting.request.viewmodel.container.ContentContainer
import com.teldelor.libraries.utils.AsyncDiffUtil

class ContentsAdapter(list: List<ContentContainer>, private val listener: (ContentContainer) -> Unit)
    : RecyclerView.Adapter<ContentViewHolder>() {

    private val itemCallback = object : DiffUtil.ItemCallback<ContentContainer>() {

        // Rows are the same item when their content is equal. A changed selected flag or colorTime
        // therefore gives an in-place change, not a remove and insert.
        override fun areItemsTheSame(oldItem: ContentContainer, newItem: ContentContainer): Boolean
                = oldItem.content == newItem.content

        override fun areContentsTheSame(oldItem: ContentContainer, newItem: ContentContainer): Boolean
                = oldItem.selected == newItem.selected && oldItem.colorTime == newItem.colorTime

        // Example: selected goes from false to true while colorTime stays equal, which gives
        // Payload(isSelected = true, colorUpdate = false).
        override fun getChangePayload(oldItem: ContentContainer, newItem: ContentContainer): ContentViewHolder.Payload {
            return ContentViewHolder.Payload(
                    isSelected = if (oldItem.selected == newItem.selected) null else newItem.selected,
                    colorUpdate = oldItem.colorTime != newItem.colorTime)
        }
    }

    private val items = AsyncDiffUtil(this, list, itemCallback)

    override fun getItemCount(): Int = items.current.size

    fun updateItems(list: List<ContentContainer>) {
        this.items.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        // The holder reports a position, and the item is looked up in the current list when the
        // click happens.
        return ContentViewHolder(parent) {
            listener(items.current[it])
        }
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION)
            return

        holder.bind(items.current[position])
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int, payloads: MutableList<Any>) {
        payloads.apply {
            // RecyclerView passes an empty payload list when a full rebind is needed, so bind
            // runs. Otherwise only the payloads are applied.
            if (isEmpty())
                onBindViewHolder(holder, position)
            else
                holder.updatePayloads(this)
        }
    }
}
