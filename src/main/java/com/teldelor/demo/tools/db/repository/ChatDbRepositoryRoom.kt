/*
 * A Room-backed ChatDbRepository in which every method delegates to a DAO obtained from
 * AppDatabase. Changes that touch several tables run inside runInTransaction so that they succeed
 * or roll back together. These are removing chat cards together with their messages, inserting a
 * card along with a message, and saving a group chat with its members. The remaining methods are
 * single DAO calls that return the DAO's result directly.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.ChatToDelete
import com.teldelor.demo.tools.db.entity.update.UserChatCardDelete
import com.teldelor.demo.tools.db.entity.update.UserChatReadSendProgressUpdate
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

/**
 * When no database is passed, the one held by the AppDelegate singleton is used.
 */
class ChatDbRepositoryRoom(
        private val db: AppDatabase = AppDelegate.getInstance().dbRoom
) : ChatDbRepository {

    companion object {
        private val TAG = ChatDbRepositoryRoom::class.java.simpleName
    }

    /**
     * This yields null both when the DAO finds no row for the correspondent and when the found row
     * has a null title.
     */
    override fun accountTitle(correspondent: String): String? =
            db.accountDao().accountTitle(correspondent)?.title

    override fun add(chat: UserChatCardEntity) {
        db.userChatCardDAO().insertIgnore(chat)
    }

    override fun chatsList(): List<String> =
            db.userChatCardDAO().chatsList()

    override fun deletedChats(): List<ChatToDelete> =
            db.userChatCardDAO().deletedChatCards()

    override fun lastMessageKey(id: String): String? =
            db.userChatDAO().lastMessageKey(id)

    override fun messageByUuid(uuid: String): String? =
            db.userChatDAO().getByUUID(uuid)

    /**
     * The card and its messages are deleted in one transaction, so a failure in either delete
     * rolls back both.
     */
    override fun removeChatCard(id: String) {
        db.runInTransaction {
            db.userChatCardDAO().delete(id)
            db.userChatDAO().removeByCorrespondent(id)
        }
    }

    /**
     * This is the batch form of removeChatCard: the cards and the messages for all the listed ids
     * are deleted in one transaction.
     */
    override fun removeChatCards(list: List<String>) {
        db.runInTransaction {
            db.userChatCardDAO().deleteByListId(list)
            db.userChatDAO().removeByListCardId(list)
        }
    }

    /**
     * Only the messages are deleted; the chat card row is untouched.
     */
    override fun removeMessageByCorrespondent(corr: String) {
        db.userChatDAO().removeByCorrespondent(corr)
    }

    override fun save(messages: List<UserChatMessageEntity>): Unit = db.userChatDAO().upsert(messages)

    override fun unconfirmedReadMessages(): List<UserChatMessageEntity> =
            db.userChatDAO().unconfirmedReadMessages()

    override fun unsentMessages(): List<UserChatMessageEntity> =
            db.userChatDAO().unsentMessages()

    /**
     * Each UUID becomes one update object carrying the same two flags, so ["a", "b"] with (true,
     * false) sends two updates.
     */
    override fun updateChatMessage(uuidList: List<String>, readSendProgress: Boolean, isRead: Boolean) =
            db.userChatDAO().updateChatMessage(uuidList.map { UserChatReadSendProgressUpdate(it, readSendProgress, isRead) })

    override fun updateDeleteStatus(id: String, status: Boolean) =
            db.userChatCardDAO().updateDeleteStatus(UserChatCardDelete(id, status))

    override fun updateToDeleteChats(id: String) =
            db.userChatCardDAO().updateToDeleteChat(id)


    override fun save(message: UserChatMessageEntity): Unit = db.userChatDAO().upsert(message)

    /**
     * Keeps the chat card (an existing card is left as it is) and stores the message in it.
     */
    override fun insertMessage(chat: UserChatCardEntity, message: UserChatMessageEntity) {
        // The card write and the message upsert commit together, or neither does.
        db.runInTransaction {
            db.userChatCardDAO().insertIgnore(chat)
            db.userChatDAO().upsert(message)
        }
    }

    /**
     * Marks the messages read or unread locally; the read mark still has to be sent.
     */
    override fun updateReadStatus(chatId: Long, uuidList: List<String>, isRead: Boolean) {
        // The progress flag is always set to true here, unlike updateChatMessage, where the caller
        // chooses it.
        db.userChatDAO().updateChatMessage(uuidList.map { UserChatReadSendProgressUpdate(it, true, isRead) })
    }


    override fun save(chat: UserChatCardEntity) {
        // Only group chats rewrite member rows; the else branch leaves them as they are.
        if (chat.isGroup) {
            // Group chats also store their members, each backed by an account row
            db.runInTransaction {
                // Existing member rows are removed first so that the saved list replaces the old
                // one rather than adding to it.
                db.userChatAccountDAO().removeForChat(chat.id)
                db.userChatCardDAO().upsertWOTransaction(chat)
                // Each member yields an account row through insertIgnore and a membership row
                // linking it to chat.id. If userList is null, no members are re-added after the
                // removal above.
                val userEntityList = chat.userList?.map { accountHelper ->
                    val entity = AccountEntity(id = accountHelper.id, name = accountHelper.name, company = accountHelper.company, position = accountHelper.position)
                    db.accountDao().insertIgnore(entity)

                    return@map UserChatAccountEntity.fromHelper(accountHelper, chat.id)
                }
                // A null userList skips the insert.
                userEntityList?.let {
                    db.userChatAccountDAO().insert(it)
                }
            }
        } else {
            // A non-group chat is a single upsert outside any explicit transaction.
            db.userChatCardDAO().upsert(chat)
        }
    }
}
