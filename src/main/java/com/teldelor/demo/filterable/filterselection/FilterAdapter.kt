/*
 * Shows filter entries in a RecyclerView, with one of four holder kinds chosen by each model's
 * itemType ordinal. The list is kept in an AsyncDiffUtil whose callback matches old and new models
 * and turns partial changes into Payload objects. Holders report taps as adapter positions. These
 * are turned into models from items.current and passed to the optional listener, which can hand a
 * new list back through updateItems. Full binds call bindView and payload binds call update, so
 * every holder type must implement both BindFilterItem and UpdatePayloadInterface for the casts
 * below to compile.
 */
package com.teldelor.demo.filterable.filterselection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.ListItemCheckableBinding
import com.teldelor.demo.databinding.ListItemExpandableBinding
import com.teldelor.demo.databinding.ListItemSectionGroupHeaderBinding
import com.teldelor.demo.databinding.ListItemSectionHeaderBinding
import com.teldelor.demo.filterable.filterselection.holder.CheckableViewHolder
import com.teldelor.demo.filterable.filterselection.holder.ExpandableViewHolder
import com.teldelor.demo.filterable.filterselection.holder.GroupHeaderViewHolder
import com.teldelor.demo.filterable.filterselection.holder.HeaderViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil

/**
 * With a null listener, taps from holders are not forwarded anywhere.
 */
class FilterAdapter(
        val listener: FilterItemStateListener? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "FilterAdapter"

        /**
         * Both colours are resolved once, from the application context, when the companion object
         * is first loaded, and keep that value for the process lifetime.
         */
        val evenColor = ContextCompat.getColor(EPApplication.epApp, R.color.odd_list_color)
        val oddColor = ContextCompat.getColor(EPApplication.epApp, R.color.even_list_color)
    }

    /**
     * A null checked or expanded value means that field did not change. For example, old
     * (checked=false, expanded=true) and new (checked=true, expanded=true) with equal colours give
     * Payload(true, null, false).
     */
    @Keep
    data class Payload(
            val checked: Boolean?,
            val expanded: Boolean?,
            val updateColors: Boolean
    )

    /**
     * Each callback receives this adapter, so the listener can push a rebuilt list back with
     * updateItems.
     */
    interface FilterItemStateListener {
        fun toggleExpandItem(adapter: FilterAdapter, model: FilterModel.FilterPresentModel)
        fun toggleCheckItem(adapter: FilterAdapter, model: FilterModel.FilterPresentModel)
    }

    /**
     * Refreshed from ColorManager before each update and each payload refresh.
     */
    private var colors: List<Int> = ColorManager.colors

    private val items = AsyncDiffUtil(
            this,
            null,
            diffCallback = object : DiffUtil.ItemCallback<FilterModel.FilterPresentModel>() {
                // Decides identity. Only pairs that pass this check reach areContentsTheSame and
                // getChangePayload.
                override fun areItemsTheSame(
                        oldItem: FilterModel.FilterPresentModel,
                        newItem: FilterModel.FilterPresentModel
                ): Boolean = oldItem.equalsData(newItem)

                // Only these three fields count as content, so a change in any other field of a
                // matched model does not cause a rebind.
                override fun areContentsTheSame(
                        oldItem: FilterModel.FilterPresentModel,
                        newItem: FilterModel.FilterPresentModel
                ): Boolean = oldItem.run {
                    isChecked == newItem.isChecked &&
                    isExpanded == newItem.isExpanded &&
                    this.colors == newItem.colors
                }

                // DiffUtil calls this only for identical items whose contents differ, so at least
                // one Payload field reports a change.
                override fun getChangePayload(oldItem: FilterModel.FilterPresentModel, newItem: FilterModel.FilterPresentModel): Any = Payload(
                        if (oldItem.isChecked != newItem.isChecked) newItem.isChecked else null,
                        if (oldItem.isExpanded != newItem.isExpanded) newItem.isExpanded else null,
                        oldItem.colors != newItem.colors
                )
            }
    )

    /**
     * Reads the latest list held by the diff wrapper, the same list that positions index into
     * below.
     */
    override fun getItemCount(): Int = items.current.size

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal serves as the view type, and onCreateViewHolder and both bind methods
        // compare against the same ordinals.
        return items.current[position].itemType.ordinal
    }

    interface BindFilterItem {
        fun bindView(model: FilterModel.FilterPresentModel)
    }

    interface UpdatePayloadInterface {
        fun update(payloads: List<Any>)
    }

    /**
     * Refreshes the colour snapshot, then calls changedPayloads on the wrapper without passing a
     * new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAll() {
        colors = ColorManager.colors
        items.changedPayloads()
    }

    /**
     * The list is handed to the diff wrapper, which compares it with items.current using the
     * callback above.
     */
    fun updateItems(list: List<FilterModel.FilterPresentModel>) {
        items.current.run {
            StringBuilder().append("updateItems(").append(list).append(")\n")
                    .append(this)
        }

        // Colours are refreshed before the update, so the refresh it triggers sees the new
        // snapshot.
        colors = ColorManager.colors
        items.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Checkable and SingleChoice share one holder, GroupHeader gets no tap callback, and any
        // other view type throws.
        return if (viewType == FilterModel.FilterItemType.SectionTitle.ordinal) {
            HeaderViewHolder(
                    ListItemSectionHeaderBinding.inflate(inflater, parent, false)
            ) { position ->
                listener?.toggleExpandItem(this@FilterAdapter, items.current[position])
            }
        } else if (viewType == FilterModel.FilterItemType.Expandable.ordinal) {
            ExpandableViewHolder(
                    ListItemExpandableBinding.inflate(inflater, parent, false),
                    onExpand = { position ->
                        listener?.toggleExpandItem(this@FilterAdapter, items.current[position])
                    },
                    onCheck = { position ->
                        val model = items.current[position]
                        listener?.toggleCheckItem(this@FilterAdapter, model)
                    }
            )
        } else if (viewType == FilterModel.FilterItemType.Checkable.ordinal || viewType == FilterModel.FilterItemType.SingleChoice.ordinal) {
            CheckableViewHolder(
                    ListItemCheckableBinding.inflate(inflater, parent, false)
            ) { position ->
                val model = items.current[position]
                // Expandable rows can both expand and check, while these rows only check.
                listener?.toggleCheckItem(this@FilterAdapter, model)
            }
        } else if (viewType == FilterModel.FilterItemType.GroupHeader.ordinal) {
            GroupHeaderViewHolder(
                    ListItemSectionGroupHeaderBinding.inflate(inflater, parent, false)
            )
        } else {
            throw IllegalArgumentException("FilterAdapter: onCreateViewHolder: missed viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A holder that has lost its position is not bound.
        if (position == RecyclerView.NO_POSITION) return

        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind.
            onBindViewHolder(holder, position)
        } else {
            StringBuilder().append("onBindViewHolder(").append(", payloads: ").append(payloads).append(")")
            // Chooses the holder cast from the item's view type. A holder of another class throws
            // ClassCastException here.
            when (getItemViewType(position)) {
                FilterModel.FilterItemType.SectionTitle.ordinal -> {
                    holder as HeaderViewHolder
                }
                FilterModel.FilterItemType.Expandable.ordinal -> {
                    holder as ExpandableViewHolder
                }
                FilterModel.FilterItemType.Checkable.ordinal, FilterModel.FilterItemType.SingleChoice.ordinal -> {
                    holder as CheckableViewHolder
                }
                FilterModel.FilterItemType.GroupHeader.ordinal -> {
                    holder as GroupHeaderViewHolder
                }
                else -> throw IllegalArgumentException("FilterAdapter: onCreateViewHolder: missed viewType $holder")
            }.update(payloads)
        }
    }

    /**
     * Full bind: the holder draws the whole current model at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            FilterModel.FilterItemType.SectionTitle.ordinal -> {
                holder as HeaderViewHolder
            }
            FilterModel.FilterItemType.Expandable.ordinal -> {
                holder as ExpandableViewHolder
            }
            FilterModel.FilterItemType.Checkable.ordinal, FilterModel.FilterItemType.SingleChoice.ordinal -> {
                holder as CheckableViewHolder
            }
            FilterModel.FilterItemType.GroupHeader.ordinal -> {
                holder as GroupHeaderViewHolder
            }
            else -> throw IllegalArgumentException("FilterAdapter: onCreateViewHolder: missed viewType $holder")
        }.bindView(items.current[position])
    }
}
