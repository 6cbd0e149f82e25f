/*
 * Holds one query row for a notification: the notification entity, the nullable link keys that
 * NotificationContainer.fromNotificationDb tests in order to choose a subtype, and the joined
 * entities it hands to that subtype.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity

class NotificationDbModel(
    val entity: UserNotificationEntity,
    val accountId: Long?,
    val meetingStatusId: Long?,
    val meetingInfo: Long?,
    val sessionId: Long?,
    val chatId: String?,
    val account: AccountEntity?,
    val accountConnection: Long?,
    val meetingStatus: UserMeetingEntity?,
    val meeting: UserMeetingEntity?,
    val session: SessionEntity?,
    val chat: UserChatCardEntity?,
)
