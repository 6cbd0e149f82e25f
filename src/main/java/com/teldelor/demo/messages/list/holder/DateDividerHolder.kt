/*
 * Binds date divider rows, which show the divider's date as month and year and serve as sticky
 * headers through StickyHolder. The formatter is stored in the app-wide formatterMap under this
 * class's simple name, so it is built once and then reused by later instances. Colors are
 * reapplied by updateColors or by a MessagePayload with updateColor set.
 */
package com.teldelor.demo.messages.list.holder

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ChatListItemDataBinding
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagePayload
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.widget.decorator.StickyHolder
import java.time.format.DateTimeFormatter

internal class DateDividerHolder(
    private val binding: ChatListItemDataBinding
) : MessageGroupViewHolder(binding.root), StickyHolder {

    /**
     * The pattern uses the standalone month form "LLLL" when languagesStandalone is true and
     * "MMMM" otherwise, giving for example "LLLL yyyy". The cached value is cast back to
     * DateTimeFormatter.
     */
    private val formatter: DateTimeFormatter = AppDelegate.instance.formatterMap.getOrPut(TAG) {
        val pattern = "${if (AppDelegate.instance.languagesStandalone) "LLLL" else "MMMM"} yyyy"
        DateTimeFormatter.ofPattern(pattern)
    } as DateTimeFormatter

    /**
     * Items that are not a DateDivider leave the row unchanged.
     */
    override fun bind(item: MessageGroupWrapper) {
        (item as? MessageGroupWrapper.DateDivider)?.apply {
            binding.dateTitle.text = formatter.format(date)
        }
    }

    override fun updateColors() {
        binding.dateTitle.setTextColor(ColorManager.color2)
    }

    /**
     * Only the updateColor flag matters here. Payload entries that are not a MessagePayload are
     * ignored.
     */
    override fun updatePayloads(payloads: List<Any>) {
        payloads.forEach { item ->
            when (item) {
                is MessagePayload -> {
                    if (item.updateColor) {
                        updateColors()
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = DateDividerHolder::class.java.simpleName
    }
}
