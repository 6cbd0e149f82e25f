/*
 * The fallback wrapper for a notification that has no linked record.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationNone(
    override val notification: UserNotificationEntity
) : NotificationContainer() {
    /**
     * Mark-as-read is offered even when the notification is already read, and it sits in group 0,
     * whereas the meeting, session and suggest menus use group 1.
     */
    override fun menu(): List<PopupListItem> {
        return listOf(
            PopupListItem(R.id.notification_action_mark_read, R.string.menu_notification_mark_as_read, group = 0)
        )
    }

}
