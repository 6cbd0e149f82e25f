package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.ChatDbRepositoryRoom

/** Posts a new chat message as a notification to the logged user, titled with its sender. */
internal fun AppDelegate.showChatNotification(message: UserChatMessageEntity) {
    val person = ChatDbRepositoryRoom(dbRoom).accountTitle(message.ownerId ?: message.correspondent) ?: ""
    FCMHandler.showChatMessageNotification(EPApplication.epApp, message.uuid.hashCode(), message, userId, person)
}
