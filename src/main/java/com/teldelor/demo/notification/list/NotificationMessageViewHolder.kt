/*
 * Renders one notification row with HTML message text, an optional short localized time, a
 * read-status icon and a menu button. Clicks on the row and on the menu are wired once at creation
 * and report the holder's current adapter position to the adapter's callbacks. Both a full bind
 * and a partial update end in handlePayloads, which sets the colors, the read icon and the menu
 * visibility.
 */
package com.teldelor.demo.notification.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.NotificationListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationNone
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class NotificationMessageViewHolder(
    private val binding: NotificationListItemBinding,
    onClickAction: (Int) -> Unit,
    action: (view: View, position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val timeFormatter =
        AppDelegate.instance.formatterMap.getOrPut("$TAG.time") {
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        }

    init {
        binding.menuAction.setOnSingleClickListener { view ->
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                action(view, it)
            }
        }
        binding.root.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClickAction(it) }
        }
        updateColors()
    }

    private fun updateColors() {
        with(binding) {
            iconReadStatus.setTextColor(ColorManager.color1)
            messageText.setTextColor(ColorManager.color5)
            menuAction.setTextColor(ColorManager.color5)
        }
    }

    fun bind(item: NotificationContainer) {
        with(binding) {
            messageText.setHtml(item.notification.text)
            // When time is null the view is hidden, and its text is cleared by the null that the
            // let returns.
            timeView.setHidden(item.notification.time == null)
            timeView.text = item.notification.time?.let { time ->
                timeFormatter.format(time)
            }
        }

        // Builds a full payload so that bind shares the update path. The non-null updateColor of
        // 0L forces a recolor, and hideMenu is true only for a read NotificationNone.
        handlePayloads(
            listOf(
                NotificationListAdapter.Payload(
                    updateColor = 0L,
                    isRead = item.notification.isRead,
                    hideMenu = (item is NotificationNone) && item.notification.isRead,
                )
            )
        )
    }

    fun handlePayloads(payloads: List<Any>) {
        payloads.forEach {
            val payload = it as? NotificationListAdapter.Payload
            payload?.updateColor?.let { time ->
                updateColors()
            }
            payload?.isRead?.let { read ->
                binding.iconReadStatus.setHidden(read, false)
            }
            payload?.hideMenu?.let { isNone ->
                binding.menuAction.setHidden(isNone, false)
            }
        }
    }

    companion object {
        private val TAG = NotificationMessageViewHolder::class.java.simpleName
    }
}
