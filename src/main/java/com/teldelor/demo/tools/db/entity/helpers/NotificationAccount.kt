package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

/**
 * isFavorite is treated only as null or not null; its numeric value is never read.
 */
data class NotificationAccount(
        override val notification:UserNotificationEntity,
        val account:AccountEntity?,
        val isFavorite:Long?
) : NotificationContainer() {
    /**
     * Without an account, only the mark-read item can appear. With an account, the two type 0
     * actions come first, then the type 1 items.
     */
    override fun menu(): List<PopupListItem> {
        val menu = mutableListOf<PopupListItem>()
        if (account != null) {
            menu += PopupListItem(
                    viewId = R.id.notification_action_meet,
                    label = R.string.meet,
                    icon = R.string.icon_meeting,
                    type = 0
            )
            menu += PopupListItem(
                    viewId = R.id.notification_action_message,
                    label = R.string.message,
                    icon = R.string.icon_message,
                    type = 0
            )
            // This default item is added only together with the meet and message actions.
            menu += PopupListItem()
        }
        if (!notification.isRead()) {
            menu += PopupListItem(
                    viewId = R.id.notification_action_mark_read,
                    label = R.string.menu_notification_mark_as_read,
                    type = 1
            )
        }
        if (account != null) {
            menu += PopupListItem(
                    viewId = R.id.notification_action_view_profile,
                    label = R.string.menu_notification_view_profile,
                    type = 1,
                    active = true
            )
            // A null isFavorite offers "add". Any non-null value, including 0, offers "remove".
            menu += if (isFavorite == null) {
                PopupListItem(
                        viewId = R.id.notification_action_connection_add,
                        label = R.string.menu_notification_connection_add,
                        type = 1
                )} else {
                PopupListItem(
                        viewId = R.id.notification_action_connection_remove,
                        label = R.string.menu_notification_connection_remove,
                        type = 1
                ) }
        }
        return menu
    }
}
