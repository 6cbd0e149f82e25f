/*
 * Marks chat messages as read: group chats update stored messages by uuid on the IO dispatcher,
 * other chats go through setMessageReadStatus, and afterwards each message's notification is
 * cancelled.
 */
package com.teldelor.demo.tools.request.socket

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WSChatSocketApi.updateReadStatusSuspend(
    account: Long,
    list: List<UserChatMessageEntity>,
    isGroup: Boolean,
) {
    Log.d(WSChatSocketApi.TAG, "updateReadStatus($account, ${list.size}, $isGroup)")
    // A negative account skips both the read update and notification cancelling; only
    // notifications of still-unread messages get marked read.
    if (account < 0) {
        list.forEach { m ->
            if (!m.isRead) {
                AppDelegate.instance.updateNotificationReadStatus(m.uuid)
            }
        }
        return
    }
    if (isGroup) {
        withContext(Dispatchers.IO) {
            // An empty list skips the repository call, though the dispatcher switch still happens.
            if (list.isNotEmpty()) {
                val uuids = list.map { m -> m.uuid }
                Log.v(WSChatSocketApi.TAG, "updateReadStatus->uuid: $uuids")
                dbChatRepository.updateChatMessage(uuids, false, true)
            }
        }
    } else {
        this@updateReadStatusSuspend.setMessageReadStatus(list)
    }
    list.forEach { msg ->
        FCMHandler.cancelMessageNotification(EPApplication.epApp, msg)
    }
}
