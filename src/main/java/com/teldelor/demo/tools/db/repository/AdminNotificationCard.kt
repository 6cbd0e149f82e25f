/*
 * Turns each non-null notification card into a one-item list holding a synthetic chat card. The
 * chat and correspondent ids are -1, and the account is named Admin Notifications.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<ChatNotificationCard?>.adminNotificationCard(): Flow<List<ChatCardHelper>> =
  flow {
    collect { card ->
      if (card == null) {
        // A null card produces no emission at all, rather than an empty list.
        return@collect
      }
      // A card without a time is stamped at collection, so the chat time can differ from lastTime,
      // which comes from maxTime.
      val createdAt = card.time ?: ZonedDateTime.now()
      val normalCard = ChatCardHelper(
        chat = UserChatCardEntity(
          id = "-1",
          name = "Notification",
          time = createdAt,
          lastMessage = card.text
        ),
        corr_id = -1,
        unreadedCount = card.unreadedCount,
        null,
        null,
        lastTime = card.maxTime,
        lastMessage = card.text,
        account = Account(
          account = AccountEntity(id = -1, firstName = "Admin", lastName = "Notifications")
        ),
        null
      ).let { listOf(it) }
      emit(normalCard)
    }
  }
