/*
 * Builds dismiss PendingIntents that carry a notification's id, event, user and uuid, and receives
 * them back to report the notification as read through SynchroManager. onDismissIntent packs the
 * extras under keys prefixed with the class name. onReceive accepts any action starting with the
 * dismiss prefix and unpacks the same keys.
 */
package com.teldelor.demo.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.teldelor.demo.synchronization.SynchroManager

class NotificationBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private val TAG = NotificationBroadcastReceiver::class.java.simpleName

        private val NOTIFICATION_UUID = "$TAG.uuid"
        private val NOTIFICATION_ID = "$TAG.notification"
        private val EVENT_ID = "$TAG.event"
        private val ACCOUNT_ID = "$TAG.user"

        private val flags: Int
            get() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_IMMUTABLE exists from API 23 on; FLAG_UPDATE_CURRENT replaces the
                    // extras of a matching pending intent.
                    return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                }
                return PendingIntent.FLAG_UPDATE_CURRENT
            }

        fun onDismissIntent(context: Context, id: Int, eventId: Long?, userId: Long?, uuid: String? = null): PendingIntent {
            val intent = Intent(context, NotificationBroadcastReceiver::class.java).apply {
                // The timestamp suffix makes each action distinct, so intents sharing request code
                // 0 don't match, and one dismissal's extras don't overwrite another's.
                action = "com.teldelor.ntravel.app1.NOTIFICATION_DISMISSED${System.currentTimeMillis()}"
                putExtra(NOTIFICATION_ID, id)
                putExtra(EVENT_ID, eventId)
                putExtra(ACCOUNT_ID, userId)
                putExtra(NOTIFICATION_UUID, uuid)
            }
            return PendingIntent.getBroadcast(context, 0, intent, flags)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != null && action.startsWith("com.teldelor.ntravel.app1.NOTIFICATION_DISMISSED")) {
            val id = intent.getIntExtra(NOTIFICATION_ID, -1)
            val uuid = intent.getStringExtra(NOTIFICATION_UUID)

            // A missing or null event or user id reads back as -1, as does a missing notification
            // id.
            val eventId = intent.getLongExtra(EVENT_ID, -1)
            val accountId = intent.getLongExtra(ACCOUNT_ID, -1)

            SynchroManager.confirmNotificationReaded(id, eventId, accountId, uuid)
        }
    }
}
