/*
 * Wraps a meeting-suggestion notification and builds a menu whose actions depend on the read flag
 * and on the meeting's status.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationSuggest(
    override val notification: UserNotificationEntity,
    val meeting: UserMeetingEntity?
) : NotificationContainer() {
    /**
     * Items are appended in display order: mark-as-read, confirm, cancel, then find-in-schedule as
     * the default, which is always present.
     */
    override fun menu(): List<PopupListItem> {
        val result = mutableListOf<PopupListItem>()
        if(!notification.isRead) {
            result +=
                PopupListItem(R.id.notification_action_mark_read, R.string.menu_notification_mark_as_read, group = 1)
        }
        // A null meeting adds neither confirm nor cancel. Incoming adds both and Pending adds only
        // cancel. For example, an unread Incoming suggestion yields four items, while a read
        // Pending one yields cancel and find-in-schedule.
        meeting?.let { meetingStatus ->
            if(meetingStatus.status == MeetingStatus.Incoming) {
                result +=
                    PopupListItem(R.id.notification_action_meeting_confirm, R.string.menu_notification_meeting_confirm, group = 1)
            }
            if(meetingStatus.status == MeetingStatus.Incoming || meetingStatus.status == MeetingStatus.Pending ) {
                result += PopupListItem(R.id.notification_action_meeting_cancel, R.string.menu_notification_meeting_cancel, group = 1)
            }
        }
        result +=
            PopupListItem(R.id.notification_action_find_suggest_schedule, R.string.menu_notification_find_schedule, group = 1, isDefault = true)
        return result
    }
}
