/*
 * Builds the popup action menu for a chat notification: a mark-as-read item when it is unread,
 * then an open-chat item that is always present and marked default. The chat card is not
 * consulted, so a read notification gives one item and an unread one gives two.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationChat(
        override val notification:UserNotificationEntity,
        val chat:UserChatCardEntity?
) : NotificationContainer() {
    override fun menu(): List<PopupListItem> {
        val menu = mutableListOf<PopupListItem>()
        if (!notification.isRead) {
            menu += PopupListItem(
                    id = R.id.notification_action_mark_read,
                    title = R.string.menu_notification_mark_as_read,
                    group = 1
            )
        }
        menu += PopupListItem(
                id = R.id.notification_action_chat_open,
                title = R.string.menu_notification_chat_open,
                group = 1,
                isDefault = true
        )
        return menu
    }
}
