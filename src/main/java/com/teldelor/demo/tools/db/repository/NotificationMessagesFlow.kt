/*
 * Presents a flow of notification lists as a flow of chat message lists, and the conversion is
 * done by NotificationMessagesCollector.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationMessagesFlow(private val upstream: Flow<List<UserNotificationEntity>>) : Flow<List<UserChatMessageEntity>> {

    override suspend fun collect(collector: FlowCollector<List<UserChatMessageEntity>>) {
        // Every collect call starts a separate upstream collection, and each upstream list is
        // converted before the given collector receives it.
        upstream.collect(NotificationMessagesCollector(collector))
    }
}
