/*
 * Builds the popup action menu for a notification tied to an account. The items depend on whether
 * the account is present, whether the notification is read and whether a connection exists.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationAccount(
        override val notification:UserNotificationEntity,
        val account:AccountEntity?,
        val isFavorite:Long?
) : NotificationContainer() {
    override fun menu(): List<PopupListItem> {
        val menu = mutableListOf<PopupListItem>()
        // Account actions come first in group 0, closed by a default-built item. With no account
        // and a read notification, the menu is empty.
        if (account != null) {
            menu += PopupListItem(
                    id = R.id.notification_action_meet,
                    title = R.string.meet,
                    iconText = R.string.icon_meeting,
                    group = 0
            )
            menu += PopupListItem(
                    id = R.id.notification_action_message,
                    title = R.string.message,
                    iconText = R.string.icon_message,
                    group = 0
            )
            menu += PopupListItem()
        }
        if (!notification.isRead) {
            menu += PopupListItem(
                    id = R.id.notification_action_mark_read,
                    title = R.string.menu_notification_mark_as_read,
                    group = 1
            )
        }
        if (account != null) {
            menu += PopupListItem(
                    id = R.id.notification_action_view_profile,
                    title = R.string.menu_notification_view_profile,
                    group = 1,
                    isDefault = true
            )
            // Any non-null isFavorite, including 0, offers removal; only null offers adding. For
            // example, an unread notification with an account and isFavorite 3 yields six items:
            // meet, message, the default item, mark read, view profile and remove connection.
            menu += if (isFavorite == null) {
                PopupListItem(
                        id = R.id.notification_action_connection_add,
                        title = R.string.menu_notification_connection_add,
                        group = 1
                )} else {
                PopupListItem(
                        id = R.id.notification_action_connection_remove,
                        title = R.string.menu_notification_connection_remove,
                        group = 1
                ) }
        }
        return menu
    }
}
