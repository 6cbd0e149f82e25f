/*
 * True when no entry's message equals actionMsg; an empty list also gives true.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

internal suspend fun MessageNotListed(list: List<MessageOwner>, actionMsg: UserChatMessageEntity) =
    list.find { it.message == actionMsg } == null
