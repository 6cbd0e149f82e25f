/*
 * Maps a notification type name to an action group, and each group builds the popup menu shown for
 * that notification. A caller resolves the group with fromName, then calls menuList with the
 * notification's read state and whether a connection exists. Favourite and MarkRead return items,
 * while Suggest, Chat and Other return empty menus.
 */
package com.teldelor.demo.tools.db.entity

import com.teldelor.demo.R
import com.teldelor.demo.ui.widget.menu.PopupListItem

sealed class NotificationActionGroup {

    abstract fun menuList(isRead: Boolean, isConnection: Boolean): List<PopupListItem>

    object Favourite: NotificationActionGroup() {

        // Items keep a fixed order: meet, message, optional mark-as-read, view profile, then one
        // connection item. For example, isRead=false with isConnection=true gives five items
        // ending in remove-connection, and isRead=true gives four. The first two items pass 0 as
        // the last argument and the rest pass 1.
        override fun menuList(isRead: Boolean, isConnection: Boolean): List<PopupListItem> {
            val result = mutableListOf<PopupListItem>()
            result.add(PopupListItem(R.id.notification_action_meet, R.string.meet, null, R.string.icon_meeting, 0))
            result.add(PopupListItem(R.id.notification_action_message, R.string.message, null, R.string.icon_message, 0))
            if (!isRead) {
                result.add(PopupListItem(R.id.notification_action_mark_read, R.string.menu_notification_mark_as_read, null, null, 1))
            }
            result.add(PopupListItem(R.id.notification_action_view_profile, R.string.menu_notification_view_profile, null, null, 1))
            // Exactly one of the two connection items is added, chosen by isConnection.
            result.add(if (isConnection) {
                PopupListItem(R.id.notification_action_connection_remove, R.string.menu_notification_connection_remove, null, null, 1)
            } else {
                PopupListItem(R.id.notification_action_connection_add, R.string.menu_notification_connection_add, null, null, 1)
            })
            return result
        }
    }

    object Suggest : NotificationActionGroup() {
        override fun menuList(isRead: Boolean, isConnection: Boolean) = emptyList<PopupListItem>()
    }

    object Chat : NotificationActionGroup() {
        override fun menuList(isRead: Boolean, isConnection: Boolean) = emptyList<PopupListItem>()
    }

    object MarkRead : NotificationActionGroup() {
        /**
         * Ignores both flags, so the single mark-as-read item appears even for an already read
         * notification.
         */
        override fun menuList(isRead: Boolean, isConnection: Boolean) = listOf(PopupListItem(R.id.notification_action_mark_read, R.string.menu_notification_mark_as_read, null))
    }

    object Other : NotificationActionGroup() {
        override fun menuList(isRead: Boolean, isConnection: Boolean) = emptyList<PopupListItem>()
    }

    companion object {

        /**
         * Matching is exact and case-sensitive. A name not listed here, including an empty string,
         * yields null, so callers must handle a missing group. Several names can share one group,
         * as the four names for Favourite do.
         */
        fun fromName(name: String) = when (name) {
            "fav_product",
            "connect_exhibitor",
            "connect_profile",
            "fav_brand" -> Favourite
            "removed_from_schedule",
            "session_was_deleted",
            "new_message",
            "disband",
            "chat_remove" -> MarkRead
            "app_suggest_request" -> Suggest
            "chat_add" -> Chat
            "reminder_fav_session",
            "speaker_session_changed",
            "visitor_session_changed",
            "admin_notification",
            "app_exhibitor_suggest",
            "app_online_connected",
            "reminder_speaker_session",
            "session_add_header",
            "app_reschedule_request",
            "app_exhibitor_cancel",
            "app_confirm_request",
            "app_online_reminder",
            "app_exhibitor_reschedule",
            "app_cancel_request",
            "added_to_schedule",
            "session_changed_to_on_demand",
            "reminder_app_confirm",
            "session_remove_header",
            "app_exhibitor_confirm",
            "app_require_reschedule",
            "app_online_start" -> Other
            else -> null
        }
    }
}
