/*
 * Saves a message to the chat repository, first storing its card with isCreated false when it was
 * true.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

fun WSChatSocketApi.sendMessage(chatCard: UserChatCardEntity, message: UserChatMessageEntity) {
    if (chatCard.isCreated) {
        // Store the card with its last flag cleared
        dbChatRepository.add(chatCard.copy(isCreated = false))
    }
    // Saved whether or not the card was stored.
    dbChatRepository.save(message)
}
