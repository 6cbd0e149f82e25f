/*
 * Renders incoming messages from other users: the sender's title and avatar, the HTML body with
 * clickable links, and the info row with the time. As in the own-message holder, bind ends by
 * passing date and colors through updatePayloads, so full binds and partial payload updates share
 * one path. A click on the bubble goes to onAction with the adapter position, and is dropped when
 * the holder has none.
 */
package com.teldelor.demo.messages.list.holder

import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.GroupChatMessageItemBinding
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagePayload
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter

internal class UserMessageHolder(
    private val binding: GroupChatMessageItemBinding,
    private val formatter: DateTimeFormatter,
    onAction: (view: View, position: Int) -> Unit
) : MessageGroupViewHolder(binding.root), MarginItemDecoration.VerticalSpaceDecor {

    /**
     * Read by the spacing decoration. It is true only when the last bound item had a date.
     */
    override var hasBottomPadding: Boolean = false
        private set

    init {
        binding.textContainer.setOnSingleClickListener { view ->
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also { onAction(view, it) }
        }
    }

    override fun bind(item: MessageGroupWrapper) {
        (item as? MessageGroupWrapper.MessageIncome)?.apply {
            binding.personTitle.setHtml(this.person?.title, true)
            // With a person, the avatar is loaded and shown. Without one, the drawable is cleared
            // so that a recycled holder does not keep an earlier sender's image, and the avatar
            // view is hidden.
            this.person?.apply {
                binding.logo.setImageSource(this, true)
                binding.logo.setHidden(false)
            } ?: run {
                binding.logo.setImageDrawable(null)
                binding.logo.setHidden(true)
            }
            binding.messageText.setHtmlExtended(this.message.message, null, true)
            Linkify.addLinks(binding.messageText, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            Linkify.addLinks(binding.messageText, Linkify.ALL)
            // The bubble is hidden when the text is null or empty. For example, both "" and null
            // hide it.
            binding.textContainer.setHidden(this.message.message?.isEmpty() ?: true)
            // Each bind hides the reaction click area.
            binding.reactionClick.setHidden(true)
            hasBottomPadding = item.date != null
            // updatePayloads below reads only updateColor, updateDate and date. The sendProgress
            // passed first is not used by this holder.
            updatePayloads(listOf(MessagePayload(
                this.message.sendProgress,
                null,
                updateDate = true,
                updateColor = true,
                date = this.date
            )))
        }
    }

    override fun updateColors() {
        binding.personTitle.setTextColor(ColorManager.color1)
        binding.messageText.setTextColor(ColorManager.color1)
        binding.time.setTextColor(ColorManager.color2)
    }

    override fun updatePayloads(payloads: List<Any>) {
        payloads.forEach { item ->
            when (item) {
                is MessagePayload -> {
                    if (item.updateColor) {
                        updateColors()
                    }
                    if (item.updateDate) {
                        // When the date is null this hides the whole info group, where the
                        // own-message holder hides only the time view.
                        binding.infoGroup.setHidden(item.date == null)
                        binding.time.text = item.date?.let { formatter.format(it) }
                    }
                }
            }
        }
    }
}
