/*
 * Looks at an incoming, unread message when message notifications are not disabled. It logs the
 * check, looks the message up by uuid in the chat repository, and only when no stored copy exists
 * resolves and logs the sender's title.
 */
package com.teldelor.demo.tools.request.socket

import android.util.Log

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection

private fun WSChatSocketApi.checkMessageToNotification(message: UserChatMessageEntity) {
    // All three conditions must hold; otherwise nothing is logged or queried.
    if (message.direction == ChatMessageDirection.In && !disableMessageNotification && !message.isRead) {
        Log.d(
            WSChatSocketApi.TAG,
            "checkMessageToNotification(${message.uuid}, ${user.accountId}, $disableMessageNotification)"
        )
        val exists = dbChatRepository.messageByUuid(message.uuid)
        Log.d(
            WSChatSocketApi.TAG,
            "checkMessageToNotification(${message.uuid})-> exists: $exists"
        )
        if (exists == null) {
            // When ownerId is null the title falls back to "?".
            val personTitle = message.ownerId?.let { dbChatRepository.accountTitle(it) } ?: "?"
            Log.d(
                WSChatSocketApi.TAG,
                "checkMessageToNotification(${message.uuid})-> personTitle: $personTitle"
            )
        }
    }
}
