/*
 * Feeds a RecyclerView with a mixed list of day headers and notification rows, each wrapped in
 * FilterItemWrapper with a colorLastTime stamp. New lists go through updateItems to itemHolder,
 * which uses the diff callback below, and the adapter reads counts, view types and bound items
 * from its current list. When a row keeps its identity but its contents change, the callback packs
 * the changes into a Payload that the holder applies instead of a full rebind. Clicks come back as
 * positions and are resolved to NotificationContainer items.
 */
package com.teldelor.demo.notification.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.teldelor.demo.databinding.NotificationListHeaderBinding
import com.teldelor.demo.databinding.NotificationListItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationHeader
import com.teldelor.demo.tools.db.entity.helpers.NotificationItem
import com.teldelor.demo.tools.db.entity.helpers.NotificationNone
import com.teldelor.libraries.utils.AsyncDiffUtil

class NotificationListAdapter(
    list: List<FilterItemWrapper<NotificationItem>>,
    private val onClickItem: (NotificationContainer) -> Unit,
    private val action: (view: View, notification: NotificationContainer) -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Each field is null when that aspect did not change, and a non-null value tells the holder to
     * apply it.
     */
    class Payload(
        val updateColor: Long?,
        val isRead: Boolean?,
        val hideMenu: Boolean?,
    )

    private val itemCallback = object: DiffUtil.ItemCallback<FilterItemWrapper<NotificationItem>>() {
        override fun areItemsTheSame(oldItem: FilterItemWrapper<NotificationItem>, newItem: FilterItemWrapper<NotificationItem>): Boolean {
            // The exact runtime class must match, so a row whose class changes, for example into
            // or out of a NotificationNone, counts as a different item even with the same id.
            if (oldItem.item::class != newItem.item::class) return false
            return when (val item = newItem.item) {
                is NotificationHeader -> (oldItem.item as? NotificationHeader)?.day == item.day
                is NotificationContainer -> (oldItem.item as? NotificationContainer)?.notification?.id == item.notification.id
            }
        }

        override fun areContentsTheSame(oldItem: FilterItemWrapper<NotificationItem>, newItem: FilterItemWrapper<NotificationItem>): Boolean {
            // Any change of colorLastTime marks the contents as changed for headers and rows
            // alike. Otherwise headers never change, and rows change only when isRead flips.
            if (oldItem.colorLastTime == newItem.colorLastTime) {
                return when (val item = newItem.item) {
                    is NotificationHeader -> true
                    is NotificationContainer ->
                        ((oldItem.item as? NotificationContainer)?.notification?.isRead == item.notification.isRead)
                }
            }
            return false
        }

        override fun getChangePayload(
            oldItem: FilterItemWrapper<NotificationItem>,
            newItem: FilterItemWrapper<NotificationItem>
        ): Any {
            // Returns the new stamp when the stamps differ, so old 100 and new 250 gives 250,
            // while equal stamps give null.
            fun getUpdateColor(): Long? {
                return if (newItem.colorLastTime != oldItem.colorLastTime) newItem.colorLastTime
                else null
            }

            // Yields the new isRead when it differs from the old row's or when the old item was
            // not a container, and headers give null.
            fun getIsRead(): Boolean? {
                return (newItem.item as? NotificationContainer)?.let {
                            val sameItem = oldItem.item.let { old ->
                                old is NotificationContainer && old.notification?.isRead == it.notification?.isRead
                            }
                            it.notification?.isRead.takeIf { sameItem.not() }
                        }
            }

            // Set only for NotificationNone rows whose read state changed, and it carries the new
            // isRead. For example, a NotificationNone going from unread to read with an unchanged
            // stamp yields Payload(null, true, true).
            fun getHideMenu(): Boolean? {
                return (newItem.item as? NotificationContainer)?.let {
                    val needUpdate = (it is NotificationNone).let { isNone ->
                        if (isNone.not()) false
                        else oldItem.item.let { old ->
                            old is NotificationContainer && old.notification?.isRead == it.notification?.isRead
                        }.not()
                    }
                    it.notification?.isRead.takeIf { needUpdate }
                }
            }

            return Payload(getUpdateColor(), getIsRead(), getHideMenu())
        }
    }
    
    /**
     * Holds the displayed list, starting from the constructor argument. Item count, view types,
     * binding and click lookups all index its current list.
     */
    private val itemHolder = AsyncDiffUtil(this, list, itemCallback, {})
    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun getItemCount(): Int = itemHolder.current.size
    override fun getItemViewType(position: Int): Int {
        return when (itemHolder.current[position].item) {
            is NotificationHeader -> HEADER
            is NotificationContainer -> MESSAGE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemHolder.current[position]
        when {
            holder is NotificationHeaderViewHolder -> {
                (item.item as? NotificationHeader)?.let {
                    holder.bind(it)
                }
            }
            holder is NotificationMessageViewHolder -> {
                (item.item as? NotificationContainer)?.let {
                    holder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        return when (viewType) {
            HEADER -> {
                NotificationHeaderViewHolder(NotificationListHeaderBinding.inflate(layoutInflater!!, parent, false))
            }
            MESSAGE -> {
                // The holder reports only a position, which is mapped to the item in the current
                // list at click time. A non-container found there is ignored.
                NotificationMessageViewHolder(NotificationListItemBinding.inflate(layoutInflater!!, parent, false), { position ->
                    itemHolder.current[position].item.let {
                        (it as? NotificationContainer)?.let { item -> onClickItem(item) }
                    }
                }) { v, position ->
                    itemHolder.current[position].item.let {
                        (it as? NotificationContainer)?.let { item -> action(v, item) }
                    }
                }
            }
            else -> error("wrong view type")
        }
    }

    fun updateItems(list: List<FilterItemWrapper<NotificationItem>>) {
        itemHolder.update(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise each holder applies only the fields
        // carried in the payloads.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when {
                holder is NotificationHeaderViewHolder -> {
                    holder.handlePayloads(payloads)
                }
                holder is NotificationMessageViewHolder -> {
                    holder.handlePayloads(payloads)
                }
            }
        }
    }

    companion object {
        const val HEADER = 0
        private const val MESSAGE = 1
    }
}
