/*
 * Turns a joined notification row into one of several typed wrappers, and each wrapper builds its
 * own popup action menu. The companion's fromNotificationDb picks the subtype from which link
 * column is set, passes along the matching joined entity, and callers then ask the result for
 * menu().
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

sealed class NotificationContainer : NotificationItem {
    abstract val notification: UserNotificationEntity

    abstract fun menu():List<PopupListItem>

    companion object {
        const val TAG: String = "NotificationContainer"
        val accountRelations = listOf("fav_brand", "fav_product", "connect_exhibitor", "connect_profile", "new_message")
        val meetingStatusRelations= listOf("app_suggest_request")
        val meetingRelations= listOf(
            "app_reschedule_request", "app_confirm_request", "app_cancel_request", "app_online_reminder", "app_online_start", "app_online_connected",
            "reminder_app_confirm", "app_exhibitor_confirm", "app_exhibitor_reschedule", "app_exhibitor_suggest",
            "app_require_reschedule"
        )
        val sessionRelations= listOf(
            "reminder_fav_session", "session_changed_to_on_demand", "session_add_header", "session_remove_header",
            "speaker_session_changed", "visitor_session_changed", "reminder_speaker_session", "added_to_schedule",
            "removed_from_schedule"
        )
        val chatRelations= listOf("chat_add")

        // The checks run in a fixed order and the first non-null link wins. A row with both
        // accountId and sessionId set becomes a NotificationAccount, and its session is dropped. A
        // row with no link at all falls through to NotificationNone.
        fun fromNotificationDb(item: NotificationDbModel): NotificationContainer {
            return when {
                item.accountId != null -> NotificationAccount(item.entity, item.account, item.accountConnection)
                item.meetingStatusId != null -> NotificationSuggest(item.entity, item.meetingStatus)
                // This branch is chosen by meetingInfo but receives the meeting column, so
                // meetingInfo only decides the branch.
                item.meetingInfo != null -> NotificationMeeting(item.entity, item.meeting)
                item.sessionId != null -> NotificationSession(item.entity, item.session)
                item.chatId != null -> NotificationChat(item.entity, item.chat)
                else -> NotificationNone(item.entity)
            }
        }
    }
}
