/*
 * Wraps a meeting notification together with its possibly missing meeting and supplies its popup
 * menu.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationMeeting(
    override val notification: UserNotificationEntity,
    val meeting: UserMeetingEntity?
) : NotificationContainer() {
    /**
     * Mark-as-read is added only while the notification is unread, and find-in-schedule always
     * comes last as the default. An unread notification gives two items and a read one gives one,
     * all in group 1.
     */
    override fun menu(): List<PopupListItem> {
        val result = mutableListOf<PopupListItem>()
        if(!notification.isRead) {
            result +=
                PopupListItem(R.id.notification_action_mark_read, R.string.menu_notification_mark_as_read, group = 1)
        }
        result +=
            PopupListItem(R.id.notification_action_find_meeting_schedule, R.string.menu_notification_find_schedule, group = 1, isDefault = true)
        return result
    }
}
