/*
 * Renders system messages. Each JSON placeholder in the text is replaced with its value for the
 * current locale language, and the card background comes from the message's systemType.
 * updatePayloads and updateColors do nothing, so only a full bind changes this row.
 */
package com.teldelor.demo.messages.list.holder

import androidx.core.content.ContextCompat
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.GroupChatSystemMessageItemBinding
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.fromJson

internal class SystemMessageHolder(
    private val binding: GroupChatSystemMessageItemBinding
) : MessageGroupViewHolder(binding.root) {

    /**
     * Read once when the holder is created, so a locale change made afterwards does not reach this
     * holder.
     */
    private val lang = AppDelegate.instance.locale.language

    override fun bind(item: MessageGroupWrapper) {
        (item as? MessageGroupWrapper.MessageSystem)?.apply {
            binding.text.setHtml(this.message.message)
            var message = this.message.message
            // When the text is null, the substitution is skipped. Otherwise each match, braces
            // included, goes to fromJson with lang. A match with no value stays in the text, and
            // replace swaps every occurrence of a matched placeholder.
            message?.let {
                // replace every "{...}" JSON placeholder with its value for the current language
                Regex("\\{([^\\}]*)\\}").findAll(it).forEach { g ->
                    g.value.fromJson(lang)?.let { value ->
                        message = message?.replace(g.value, value)
                    }
                }
            }
            // Replaces the raw text set above with the substituted version.
            binding.text.setHtml(message)

            // systemType supplies a color resource id, which is resolved through the text view's
            // context.
            binding.textContainer.setCardBackgroundColor(ContextCompat.getColor(binding.text.context, this.message.systemType.backgroundColor))
        }
    }

    override fun updatePayloads(payloads: List<Any>) {}

    override fun updateColors() {}
}
