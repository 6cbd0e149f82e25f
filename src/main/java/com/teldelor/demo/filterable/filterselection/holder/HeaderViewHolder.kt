/*
 * Binds a section header row that shows an HTML title and a chevron for its expanded state. Taps
 * on the whole row are reported to onHeaderClick as the holder's adapter position. Unlike the
 * group header, it reapplies colours on every bind and reacts to payloads carrying expanded or
 * colour changes.
 */
package com.teldelor.demo.filterable.filterselection.holder

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ListItemSectionHeaderBinding
import com.teldelor.demo.filterable.filterselection.FilterAdapter
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

internal class HeaderViewHolder(
    private val binding: ListItemSectionHeaderBinding,
    onHeaderClick: (Int) -> Unit
) : FilterAdapter.BindFilterItem, FilterAdapter.UpdatePayloadInterface, RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnSingleClickListener {
            // Taps that arrive while the holder has no adapter position are dropped.
            absoluteAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let { position -> onHeaderClick.invoke(position) }
        }
    }

    private fun updateColors() {
        binding.apply {
            title.setTextColor(ColorManager.color4)
            expandIcon.setTextColor(ColorManager.color4)
        }
    }

    private fun updateExpanded(expanded: Boolean) {
        binding.expandIcon.text = binding.root.context.getString(
            if (expanded) R.string.icon_chevron_up else R.string.icon_chevron_down
        )
    }

    override fun bindView(item: FilterModel.FilterPresentModel) {
        binding.apply {
            // Same title rule as the group header: the resource string is a format when title is
            // non-empty and is shown as is otherwise. Without a resource, the result is title or
            // an empty string.
            val title = item.titleStringResId?.let { root.context.getString(it) }
                ?.let { title ->
                    // The resource string is used as a format for a non-empty title
                    (if (item.title.isNullOrEmpty()) title else String.format(title, item.title)) ?: item.title
                } ?: item.title.orEmpty()

            this.title.setHtml(title)

            updateExpanded(item.isExpanded)
            // Colours are reapplied on each bind, so a recycled holder picks up the current
            // ColorManager values even without an updateColors payload.
            updateColors()
        }
    }

    /**
     * Only Payload entries count, and a null expanded leaves the chevron as it is.
     */
    override fun update(payloads: List<Any>) {
        for (payloadRaw in payloads) {
            (payloadRaw as? FilterAdapter.Payload)?.let { payload ->
                if (payload.updateColors) {
                    updateColors()
                }

                payload.expanded?.let { updateExpanded(it) }
            }
        }
    }
}
