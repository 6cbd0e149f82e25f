/*
 * Renders the current user's outgoing messages (MessageOut). bind sets the HTML text, makes links
 * clickable and records whether the row needs bottom padding. It then passes date and colors
 * through updatePayloads, so a full bind and a later partial payload update go through the same
 * code. A click on the text bubble reports the clicked view and the row's adapter position to
 * onAction.
 */
package com.teldelor.demo.messages.list.holder

import android.annotation.SuppressLint
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.GroupChatMessageOwnItemBinding
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagePayload
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter

@SuppressLint("ClickableViewAccessibility")
internal class MyOwnMessageHolder(
    private val binding: GroupChatMessageOwnItemBinding,
    private val formatter: DateTimeFormatter,
    onAction: (view: View, position: Int) -> Unit
) : MessageGroupViewHolder(binding.root), MarginItemDecoration.VerticalSpaceDecor {

    /**
     * Exposed to MarginItemDecoration through VerticalSpaceDecor. It is true only when the last
     * bound item had a date, and only bind changes it.
     */
    override var hasBottomPadding: Boolean = false
        private set

    init {
        // A click is dropped when the holder has no adapter position (NO_POSITION), so onAction
        // never receives -1.
        binding.textContainer.setOnSingleClickListener { view ->
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also { onAction(view, it) }
        }
    }

    override fun bind(item: MessageGroupWrapper) {
        (item as? MessageGroupWrapper.MessageOut)?.apply {
            binding.messageText.setHtmlExtended(this.message.message, null, true)
            Linkify.addLinks(binding.messageText, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            Linkify.addLinks(binding.messageText, Linkify.ALL)
            // A null date leaves the row without bottom padding, and the payload below also hides
            // its time.
            hasBottomPadding = item.date != null
            // Both flags are set so that a full bind applies colors and time exactly as a payload
            // update would.
            updatePayloads(listOf(MessagePayload(
                updateDate = true,
                updateColor = true,
                date = this.date
            )))
        }
    }

    override fun updateColors() {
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
                        // A non-null date is formatted with the injected formatter. A null date
                        // clears the text and hides the time view.
                        binding.time.text = item.date?.let { formatter.format(it) }
                        binding.time.setHidden(item.date == null)
                    }
                }
            }
        }
    }
}
