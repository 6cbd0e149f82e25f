/*
 * Shows profile field rows in a RecyclerView, each with a title and a value text, and passes a
 * tapped row's value to the handleLink callback when that row allows it. The rows live in an
 * AsyncDiffUtil whose current list serves both the item count and binding, and new lists arrive
 * through update. The diff callback matches rows by id and turns a changed row into a Payload
 * holding only the changed properties. The payload bind path then reapplies just those parts
 * instead of a full bind. The view holder reports clicks as positions, and the adapter turns a
 * position back into that row's value.
 */
package com.teldelor.demo.profile.customblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ProfileMatchmakingItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class CustomBlockAdapter(
    list: List<CustomFieldContainer>,
    private val handleLink: (String) -> Unit
) : RecyclerView.Adapter<CustomBlockAdapter.ViewHolder>() {

    /**
     * Each non-null property marks one part of a row to refresh, and null means leave it as it is.
     * For handleLink, false is a real change that removes the click listener, so it must stay
     * distinct from null.
     */
    data class Payload(
        val title: String?,
        val value: String?,
        val updateColors: Boolean?,
        val handleLink: Boolean?
    )

    /**
     * Rows are the same row when their ids match. Their contents count as unchanged only when
     * title, value and handleLink all match, so any difference in these three produces a change
     * payload.
     */
    private val items: AsyncDiffUtil<CustomFieldContainer> = AsyncDiffUtil(this, list, object : DiffUtil.ItemCallback<CustomFieldContainer>() {
        override fun areItemsTheSame(oldItem: CustomFieldContainer, newItem: CustomFieldContainer): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CustomFieldContainer, newItem: CustomFieldContainer): Boolean {
            return oldItem.title == newItem.title
                    && oldItem.value == newItem.value
                    && oldItem.handleLink == newItem.handleLink
        }

        // Only the changed properties are set; unchanged ones stay null
        override fun getChangePayload(oldItem: CustomFieldContainer, newItem: CustomFieldContainer): Payload {
            // Example: old (title "A", value "x", handleLink false) to new (title "B", value "x",
            // handleLink true) gives Payload(title "B", value null, updateColors null, handleLink
            // true); updateColors stays null in this callback.
            return Payload(
                title = newItem.title.takeIf { it != oldItem.title },
                value = newItem.value.takeIf { it != oldItem.value },
                updateColors = null,
                handleLink = newItem.handleLink.takeIf { it != oldItem.handleLink }
            )
        }
    })

    /**
     * Count and bind both read items.current, so positions refer to the same list.
     */
    override fun getItemCount(): Int = items.current.size

    fun update(list: List<CustomFieldContainer>) {
        items.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileMatchmakingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The value is looked up in the current list at click time, so a row that moved since it
        // was bound still reports its own value.
        return ViewHolder(binding) {
            handleLink(items.current[it].value)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.current[position]
        holder.bind(item)
    }

    /**
     * An empty payload list means a full rebind is requested; otherwise the payloads are applied
     * to the views already bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        holder.handlePayloads(payloads)
    }

    class ViewHolder(
        private val binding: ProfileMatchmakingItemBinding,
        private val handleLink: (Int) -> Unit,
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * A full bind sets the title, value, colors and click listener. The listener is cleared
         * explicitly for rows without a link, because a recycled holder may still carry one from
         * an earlier row.
         */
        fun bind(item: CustomFieldContainer) {
            binding.title.text = item.title.fromHtml()
            binding.content.setHtml(item.value, true)
            updateColors()

            if (item.handleLink) {
                binding.content.setOnSingleClickListener {
                    // The position is read at click time. NO_POSITION means the holder currently
                    // has no adapter position, and the click is then ignored.
                    val position = absoluteAdapterPosition
                    takeIf { position != RecyclerView.NO_POSITION }
                        ?.also { handleLink(position) }
                }
            } else {
                binding.content.setOnSingleClickListener(null)
            }
        }

        /**
         * Several payloads can arrive together when updates pile up before a rebind. They are
         * applied in order, so the newest non-null property wins, and objects that are not Payload
         * are skipped by the safe cast.
         */
        fun handlePayloads(payloads: List<Any>) {
            payloads.forEach {
                (it as? CustomBlockAdapter.Payload)?.also { payload ->
                    payload.title?.also {
                        binding.title.text = it.fromHtml()
                    }
                    payload.value?.also {
                        binding.content.setHtml(it, true)
                        binding.content.setTag(it)
                    }
                    payload.updateColors?.also {
                        updateColors()
                    }
                    payload.handleLink?.also {
                        if (it) {
                            binding.content.setOnSingleClickListener {
                                val position = absoluteAdapterPosition
                                takeIf { position != RecyclerView.NO_POSITION }
                                    ?.also { handleLink(position) }
                            }
                        } else {
                            binding.content.setOnSingleClickListener(null)
                        }
                    }
                }
            }
        }

        /**
         * The colors are read from ColorManager on each call, and bind calls this every time.
         */
        fun updateColors() {
            with(binding) {
                title.setTextColor(ColorManager.color5)
                content.setTextColor(ColorManager.color4)
            }
        }
    }
}
