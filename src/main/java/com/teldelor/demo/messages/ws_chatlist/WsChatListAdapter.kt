/*
 * Shows chat cards in a RecyclerView from the list held by AsyncDiffUtil: updateItems hands it a
 * new list to compare through diffCallback, and the item count, binding and both click handlers
 * read items.current. Click listeners are attached once per holder in onCreateViewHolder and look
 * the card up by the holder's position at click time, so a recycled row reports the card it shows
 * now. A row tap gives onItem the card and its position; the menu icon gives onMenu the icon view
 * and the card.
 */
package com.teldelor.demo.messages.ws_chatlist

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.MessagesListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ChatCardContainer
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class WsChatListAdapter(
    list: List<ChatCardContainer>,
    private val onItem: (ChatCardHelper, Int) -> Unit,
    private val onMenu: (View, ChatCardHelper) -> Unit,
) : RecyclerView.Adapter<WsChatListAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<ChatCardContainer>() {
        // Rows count as the same chat when the chat ids match, so a changed card of one chat is
        // treated as that row changing.
        override fun areItemsTheSame(oldItem: ChatCardContainer, newItem: ChatCardContainer) =
            oldItem.card.chat.id == newItem.card.chat.id

        // Contents are compared with equals on the whole container; any difference rebinds the
        // row.
        override fun areContentsTheSame(oldItem: ChatCardContainer, newItem: ChatCardContainer) =
            oldItem == newItem
    }

    private val items = AsyncDiffUtil(this, list, diffCallback)

    fun updateItems(list: List<ChatCardContainer>) = items.update(list)

    override fun getItemCount(): Int = items.current.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(MessagesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnSingleClickListener {
            // A holder with no adapter position, for example one being removed, ignores the click
            // instead of indexing the list.
            val position = holder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItem(items.current[position].card, position)
        }
        holder.binding.messageMenuIcon.setOnSingleClickListener {
            val position = holder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) onMenu(it, items.current[position].card)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position].card)
    }

    class ViewHolder(val binding: MessagesListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Group chats show the group icon and hide the account logo; single chats do the reverse.
         * Colours are set again on every bind, so rows take ColorManager's current values.
         */
        fun bind(card: ChatCardHelper) = with(binding) {
            val isGroup = card.chat.isGroup
            groupCardIconWrap.setHidden(!isGroup)
            logoWrap.setHidden(isGroup)
            if (!isGroup) messageLogo.setImageSource(card.account, true)
            speakerIconWrap.setHidden(card.account?.account?.isSpeaker != true)

            messagePersonTitle.text = card.name
            messagePersonTitle.setTypeface(null, if (card.hasUnreadMessages) Typeface.BOLD else Typeface.NORMAL)
            messageText.text = card.message
            messageDateTime.text = card.time?.let {
                WsChatListViewModel.convertMessageDateToText(it.toInstant().toEpochMilli())
            }

            messagePersonTitle.setTextColor(ColorManager.color1)
            messageText.setTextColor(ColorManager.color4)
            messageDateTime.setTextColor(ColorManager.color4)
            messageMenuIcon.setTextColor(ColorManager.color3)
        }
    }
}
