/*
 * Shows title/content string pairs in a RecyclerView, where each pair's first string identifies
 * the row and its second string is its content. Each new list passed to update goes to
 * AsyncDiffUtil, which diffs it against the shown list using the callback below and sends row
 * changes with Payload objects. The view holder then applies only the changed content or the
 * color. A full bind reuses that same payload path with every part set.
 */
package com.teldelor.demo.filterable

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.CustomInfoItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil

class CustomFieldsAdapter(list: List<FilterItemWrapper<Pair<String, String>>>) :
    RecyclerView.Adapter<CustomFieldsAdapter.ViewHolder>() {

    class Payload(
        val content: String?,
        val updateColor: Boolean,
    )

    private val diffCallback = object : DiffUtil.ItemCallback<FilterItemWrapper<Pair<String, String>>>() {
        override fun areItemsTheSame(
            oldItem: FilterItemWrapper<Pair<String, String>>,
            newItem: FilterItemWrapper<Pair<String, String>>
        ): Boolean {
            // Identity is the title string alone, so a changed title counts as one row removed and
            // another inserted.
            return oldItem.item.first == newItem.item.first
        }

        override fun areContentsTheSame(
            oldItem: FilterItemWrapper<Pair<String, String>>,
            newItem: FilterItemWrapper<Pair<String, String>>
        ): Boolean {
            // A row is unchanged only if both its content and its colorLastTime match; the title
            // needs no check because areItemsTheSame already compared it.
            return oldItem.colorLastTime == newItem.colorLastTime &&
                    oldItem.item.second == newItem.item.second
        }

        // Carries the new content only when it changed, and flags a color refresh when the color time changed.
        override fun getChangePayload(
            oldItem: FilterItemWrapper<Pair<String, String>>,
            newItem: FilterItemWrapper<Pair<String, String>>
        ): Any? {
            return Payload(
                content = newItem.item.second.takeIf { it != oldItem.item.second },
                updateColor = oldItem.colorLastTime != newItem.colorLastTime
            )
        }
    }

    /**
     * Holds the displayed list; the item count and binding read its current list rather than the
     * constructor argument.
     */
    private val itemsHolder = AsyncDiffUtil(this, list, diffCallback)

    fun update(list: List<FilterItemWrapper<Pair<String, String>>>) {
        itemsHolder.update(list)
    }

    override fun getItemCount(): Int {
        return itemsHolder.current.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CustomInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload the row gets a full rebind, as for a newly created or recycled row.
            onBindViewHolder(holder, position)
        } else {
            holder.handlePayloads(payloads)
        }
    }

    class ViewHolder(private val binding: CustomInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilterItemWrapper<Pair<String, String>>) {
            binding.title.setHtml(item.item.first)
            // A full bind is a payload that sets the content and forces the color, e.g. the pair
            // ("Name", "Bob") sets title Name and content Bob, and colors both.
            handlePayloads(listOf(Payload(item.item.second, updateColor = true)))
        }

        fun handlePayloads(payloads: List<Any>) {
            payloads.filterIsInstance<Payload>().forEach {
                // A null content means the content did not change, so the existing text stays.
                it.content?.let(binding.content::setHtml)
                if (it.updateColor) {
                    binding.title.setTextColor(ColorManager.color4)
                    binding.content.setTextColor(ColorManager.color4)
                }
            }
        }
    }
}
