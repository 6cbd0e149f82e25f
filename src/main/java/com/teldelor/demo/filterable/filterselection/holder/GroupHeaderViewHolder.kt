/*
 * Binds a static group header that shows only a title rendered as HTML, with no click handling and
 * no reaction to partial updates.
 */
package com.teldelor.demo.filterable.filterselection.holder

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ListItemSectionGroupHeaderBinding
import com.teldelor.demo.filterable.filterselection.FilterAdapter
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.extension.setHtml

internal class GroupHeaderViewHolder(
    private val binding: ListItemSectionGroupHeaderBinding,
) : FilterAdapter.BindFilterItem, FilterAdapter.UpdatePayloadInterface, RecyclerView.ViewHolder(binding.root) {

    override fun bindView(item: FilterModel.FilterPresentModel) {
        binding.apply {
            // With a resource id, the resource text is used as is when title is null or empty, and
            // otherwise as a format with title as its argument. For example, "%s filters" with
            // "Size" gives "Size filters". Without an id, the result is title or an empty string.
            val title = item.titleStringResId?.let { root.context.getString(it) }
                ?.let { title ->
                    // The resource string is used as a format for a non-empty title
                    (if (item.title.isNullOrEmpty()) title else String.format(title, item.title)) ?: item.title
                } ?: item.title.orEmpty()

            this.title.setHtml(title)
        }
    }

    override fun update(payloads: List<Any>) {
        // no-op
    }
}
