/*
 * Declares the storage calls made on chat cards and messages: looking them up by correspondent, id
 * or uuid, inserting and saving them, removing cards or a correspondent's messages, and changing
 * read, send and delete flags. The interface holds no state, and it fixes no order of calls.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.ChatToDelete
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

/**
 * The chat socket's access to the stored chat cards and messages.
 */
interface ChatDbRepository {
    fun accountTitle(correspondent: String): String?
    fun add(chat: UserChatCardEntity)
    fun chatsList(): List<String>
    fun deletedChats(): List<ChatToDelete>
    fun insertMessage(chat: UserChatCardEntity, message: UserChatMessageEntity)
    fun lastMessageKey(id: String): String?
    fun messageByUuid(uuid: String): String?
    fun removeChatCard(id: String)
    fun removeChatCards(list: List<String>)
    fun removeMessageByCorrespondent(corr: String)
    /**
     * The three save overloads differ only by argument: a list of messages, one message or one
     * chat card.
     */
    fun save(messages: List<UserChatMessageEntity>)
    fun save(message: UserChatMessageEntity)
    fun save(chat: UserChatCardEntity)
    fun unconfirmedReadMessages(): List<UserChatMessageEntity>
    fun unsentMessages(): List<UserChatMessageEntity>
    fun updateChatMessage(uuidList: List<String>, readSendProgress: Boolean, isRead: Boolean): Int
    fun updateDeleteStatus(id: String, status: Boolean): Int
    fun updateReadStatus(chatId: Long, uuidList: List<String>, isRead: Boolean)
    fun updateToDeleteChats(id: String): Int
}
