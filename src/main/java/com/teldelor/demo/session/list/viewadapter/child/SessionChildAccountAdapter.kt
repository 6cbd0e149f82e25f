/*
 * Shows a list of wrapped accounts that can be collapsed to its first two entries or expanded to
 * all of them. Callers push data with update and toggle with updateExpand; both cut the stored
 * source and hand the result to itemsHolder, whose current list drives the item count, binding and
 * click lookup. The item callback matches entries by account id and, for changed ones, builds a
 * SessionChildPayload naming only the fields that differ, which the view holder then applies one
 * by one.
 */
package com.teldelor.demo.session.list.viewadapter.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonChildListItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.libraries.utils.AsyncDiffUtil

class SessionChildAccountAdapter(
    private val showPlaceholder: Boolean,
    private val onItemSelect: (AccountEntity) -> Unit
): RecyclerView.Adapter<SessionChildViewHolder>() {

    /**
     * Full list as last given to update, with null treated as empty; it is kept so updateExpand
     * can cut it again without the caller sending it anew.
     */
    private var source: List<FilterItemWrapper<AccountEntity>>? = null
    private var isExpanded = false

    /**
     * The content check covers exactly the fields the view holder shows plus colorLastTime, so a
     * change in any other account field causes no rebind.
     */
    private val itemCallback = object : DiffUtil.ItemCallback<FilterItemWrapper<AccountEntity>>() {
        override fun areItemsTheSame(
            oldItem: FilterItemWrapper<AccountEntity>,
            newItem: FilterItemWrapper<AccountEntity>
        ): Boolean {
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: FilterItemWrapper<AccountEntity>,
            newItem: FilterItemWrapper<AccountEntity>
        ): Boolean {
            return  oldItem.item.signature == newItem.item.signature &&
                    oldItem.item.title == newItem.item.title &&
                    oldItem.item.position == newItem.item.position &&
                    oldItem.item.companyname == newItem.item.companyname &&
                    oldItem.colorLastTime == newItem.colorLastTime
        }

        // Under DiffUtil rules this runs only for matched entries whose contents differ. Example:
        // if only the title changed, updateName holds the new account and the other four fields
        // are null, so the holder rewrites just the name.
        override fun getChangePayload(
            oldItem: FilterItemWrapper<AccountEntity>,
            newItem: FilterItemWrapper<AccountEntity>
        ): SessionChildPayload {
            // null when the tested value did not change, otherwise the new value
            fun <T: Any>T.takeIfNotTheSame(old: T, test: (T) -> Any?): T? {
                return if(test(this) == test(old)) null else this
            }
            return SessionChildPayload(
                updateImage = newItem.item.takeIfNotTheSame(oldItem.item) { it.signature },
                updateName = newItem.item.takeIfNotTheSame(oldItem.item) { it.title },
                updatePosition = newItem.item.takeIfNotTheSame(oldItem.item) { it.position },
                updateCompany = newItem.item.takeIfNotTheSame(oldItem.item) { it.companyname },
                updateColor = newItem.colorLastTime.takeIfNotTheSame(oldItem.colorLastTime) { it }
            )
        }
    }

    /**
     * Holds the list actually shown; getItemCount, both bind methods and the click lookup read its
     * current value, never source.
     */
    private val itemsHolder by lazy {
        AsyncDiffUtil(this, emptyList(), itemCallback) {}
    }

    // collapsed state shows only the first two items
    private fun updateList(): Int {
        // Example: a source of five entries yields two while collapsed and five while expanded; a
        // null source yields an empty list and a return of 0.
        val list = if(isExpanded) source else source?.take(2)
        itemsHolder.update(list.orEmpty())
        // Returns the size of the list just handed to itemsHolder, not getItemCount.
        return list?.size ?: 0
    }

    override fun getItemCount(): Int {
        return itemsHolder.current.size
    }

    fun update(source: List<FilterItemWrapper<AccountEntity>>?) {
        this.source = source
        updateList()
    }

    fun updateExpand(expand: Boolean): Int {
        isExpanded = expand
        return updateList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionChildViewHolder {
        return SessionChildViewHolder(
            PersonChildListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            showPlaceholder = showPlaceholder,
            onItemSelect = { index ->
                onItemSelect(itemsHolder.current[index].item)
            }
        )
    }

    override fun onBindViewHolder(holder: SessionChildViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position].item)
    }

    override fun onBindViewHolder(
        holder: SessionChildViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which goes through bind and applies every
        // field.
        if(payloads.isEmpty())
            return onBindViewHolder(holder, position)
        holder.handlePayloads(payloads)
    }

    fun updateColors() {
    }
}
