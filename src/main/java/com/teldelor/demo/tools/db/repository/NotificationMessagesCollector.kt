/*
 * Turns each list of UserNotificationEntity values into UserChatMessageEntity values, building one
 * per notification through its constructor, and forwards the result in the same order.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import kotlinx.coroutines.flow.FlowCollector

class NotificationMessagesCollector(private val collector: FlowCollector<List<UserChatMessageEntity>>) : FlowCollector<List<UserNotificationEntity>> {

    override suspend fun emit(value: List<UserNotificationEntity>) {
        // One chat message is built for each notification, so the output list has the same length
        // as the input, and an empty input gives an empty emission.
        collector.emit(
            value
                .map { userNotification: UserNotificationEntity ->
                    UserChatMessageEntity(userNotification)
                }
        )
    }
}
