/*
 * Shows a chat history as four kinds of rows: incoming, outgoing, date divider and system message.
 * The list lives in an AsyncDiffUtil, and updateItems hands it each new list. The diff callback
 * pairs rows by type, then by uuid or date. Changed rows get a MessagePayload, so holders update
 * only what moved through updatePayloads instead of a full bind. Each row's type is matched
 * against WrapType ordinals to pick its holder. Message holders share one formatter and report
 * clicks by position, which is mapped back to the message before onAction runs.
 */
package com.teldelor.demo.messages.list

import android.net.Uri
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ChatListItemDataBinding
import com.teldelor.demo.databinding.GroupChatMessageItemBinding
import com.teldelor.demo.databinding.GroupChatMessageOwnItemBinding
import com.teldelor.demo.databinding.GroupChatSystemMessageItemBinding
import com.teldelor.demo.messages.list.holder.DateDividerHolder
import com.teldelor.demo.messages.list.holder.MessageGroupViewHolder
import com.teldelor.demo.messages.list.holder.MyOwnMessageHolder
import com.teldelor.demo.messages.list.holder.SystemMessageHolder
import com.teldelor.demo.messages.list.holder.UserMessageHolder
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.libraries.utils.AsyncDiffUtil
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class MessagesListAdapter(private val uriHandler: (Uri) -> Unit, private val onAction: (View, UserChatMessageEntity) -> Unit) :
    RecyclerView.Adapter<MessageGroupViewHolder>() {

    companion object {
        internal val TAG = MessagesListAdapter::class.java.simpleName
    }

    /**
     * Row identity: rows of different types never match. Message rows match by message uuid and
     * dividers match by date, so an edited message keeps its row instead of being removed and
     * reinserted.
     */
    private val diffCallback: DiffUtil.ItemCallback<MessageGroupWrapper> =
        object : DiffUtil.ItemCallback<MessageGroupWrapper>() {
            override fun areItemsTheSame(
                oldItem: MessageGroupWrapper,
                newItem: MessageGroupWrapper
            ): Boolean {
                // After this check both items have the same type, so the safe casts below only
                // give null if a subclass and its type value disagree.
                if (oldItem.type != newItem.type) return false
                return when (oldItem) {
                    is MessageGroupWrapper.MessageIncome -> {
                        oldItem.message.uuid == (newItem as? MessageGroupWrapper.MessageIncome)?.message?.uuid
                    }
                    is MessageGroupWrapper.MessageOut -> {
                        oldItem.message.uuid == (newItem as? MessageGroupWrapper.MessageOut)?.message?.uuid
                    }
                    is MessageGroupWrapper.DateDivider -> {
                        oldItem.date == (newItem as? MessageGroupWrapper.DateDivider)?.date
                    }
                    is MessageGroupWrapper.MessageSystem -> {
                        oldItem.message.uuid == (newItem as? MessageGroupWrapper.MessageSystem)?.message?.uuid
                    }
                }
            }

            // DiffUtil only calls this for pairs that areItemsTheSame accepted, so old and new
            // have the same subclass. Outgoing rows must agree on sendProgress, colorTimestamp and
            // date. Incoming rows must agree on colorTimestamp and date. Dividers and system rows
            // only compare colorTimestamp. For example, an outgoing message whose sendProgress
            // goes from 40 to 100 returns false here, and getChangePayload then runs for it.
            override fun areContentsTheSame(
                oldItem: MessageGroupWrapper,
                newItem: MessageGroupWrapper
            ): Boolean {
                if (newItem is MessageGroupWrapper.MessageOut) {
                    if ((oldItem as? MessageGroupWrapper.MessageOut)?.message?.sendProgress == newItem.message.sendProgress
                        && newItem.colorTimestamp == oldItem.colorTimestamp
                        && newItem.date == oldItem.date
                    ) {
                        return true
                    }
                } else if (newItem is MessageGroupWrapper.MessageIncome) {
                    if (newItem.colorTimestamp == oldItem.colorTimestamp
                        && newItem.date == oldItem.date
                    ) {
                        return true
                    }
                }
                else if (newItem.colorTimestamp == oldItem.colorTimestamp) return true
                return false
            }

            override fun getChangePayload(
                oldItem: MessageGroupWrapper,
                newItem: MessageGroupWrapper
            ): Any? {
                // Carries the new sendProgress only for outgoing rows whose progress changed, and
                // null otherwise. The second field is always null. It also carries the new date
                // and two flags saying whether colorTimestamp and date changed.
                return MessagePayload(
                    if (newItem is MessageGroupWrapper.MessageOut && (oldItem as? MessageGroupWrapper.MessageOut)?.message?.sendProgress != newItem.message.sendProgress) {
                        newItem.message.sendProgress
                    } else null,
                    null,
                    newItem.date,
                    oldItem.colorTimestamp != newItem.colorTimestamp,
                    oldItem.date != newItem.date
                )
            }
        }

    /**
     * Holds the list that is shown. getItemCount, getItemViewType, the bind calls and the click
     * lambdas all read its current list, never a copy kept by the adapter.
     */
    private val itemsHandler = AsyncDiffUtil(
        this,
        null,
        diffCallback,
        {}
    )

    /**
     * Built on first use and stored in AppDelegate's formatterMap under TAG, so every adapter
     * instance reuses one formatter. The pattern joins the locale's best day-and-month pattern and
     * its best 24-hour hour-and-minute pattern with a quoted ", " literal. Times are shown in the
     * system default zone.
     */
    private val formatter: DateTimeFormatter by lazy {
        AppDelegate.instance.formatterMap.getOrPut(TAG) {
            DateTimeFormatter.ofPattern(
                DateFormat.getBestDateTimePattern(
                    Locale.getDefault(),
                    "dd MMM"
                ) + "', '" + DateFormat.getBestDateTimePattern(
                    Locale.getDefault(),
                    "kk:mm"
                )
            ).withZone(ZoneId.systemDefault())
        }
    }

    override fun getItemCount(): Int = itemsHandler.current.size

    /**
     * The returned int is the wrapper's type, which onCreateViewHolder must find among the
     * WrapType ordinals, or it throws.
     */
    override fun getItemViewType(position: Int): Int = itemsHandler.current[position].type

    fun updateItems(items: List<MessageGroupWrapper>) = itemsHandler.update(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageGroupViewHolder {
        val li = LayoutInflater.from(parent.context)
        return when(viewType) {
            MessageGroupWrapper.WrapType.MessageIncome.ordinal -> {
                // The click lambda gets an adapter position and looks up the current item. If that
                // item is not an incoming message, the safe cast makes it a no-op.
                UserMessageHolder(
                    GroupChatMessageItemBinding.inflate(li, parent, false),
                    formatter
                ) { v, pos ->
                    itemsHandler.current[pos].let { (it as? MessageGroupWrapper.MessageIncome)?.message }?.let { onAction(v, it) }
                }
            }
            MessageGroupWrapper.WrapType.MessageOut.ordinal -> {
                MyOwnMessageHolder(
                    GroupChatMessageOwnItemBinding.inflate(li, parent, false),
                    formatter,
                ) { v, pos ->
                    itemsHandler.current[pos].let { (it as? MessageGroupWrapper.MessageOut)?.message }?.let { onAction(v, it) }
                }
            }
            MessageGroupWrapper.WrapType.DateDivider.ordinal -> {
                // Divider and system holders get no formatter and no click callback.
                DateDividerHolder(ChatListItemDataBinding.inflate(li, parent, false))
            }
            MessageGroupWrapper.WrapType.System.ordinal -> {
                SystemMessageHolder(GroupChatSystemMessageItemBinding.inflate(li, parent, false))
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Full bind with the whole wrapper. It is used when there are no payloads.
     */
    override fun onBindViewHolder(holder: MessageGroupViewHolder, position: Int) = holder.bind(itemsHandler.current[position])

    override fun onBindViewHolder(
        holder: MessageGroupViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Skips binding when RecyclerView reports no valid position.
        if (position == RecyclerView.NO_POSITION) return
        // Empty payloads mean a full rebind. Otherwise the holder applies the MessagePayload
        // objects from getChangePayload, which may hold several queued updates.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else holder.updatePayloads(payloads)
    }


}
