package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatToDelete
import com.teldelor.demo.tools.db.entity.update.UserChatCardDelete
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserChatCardDAO : BaseDAOInterface<UserChatCardEntity>() {

    @Query("Select * from 'user_chat_card'")
    abstract override fun getAll(): Flow<List<UserChatCardEntity>>

    /**
     * The query has no ORDER BY, so card order is undefined. Sort in the caller if order matters.
     */
    @Query(
        "Select chats.card_uuid, chats.card_id, chats.name, chats.card_name, chats.photo, chats.invite_icon, " +
        "chats.message_key, chats.type, chats.total_count, chats.unread_count," +
        "chats.sent_time, chats.sent_status, chats.received_status, chats.read_status from 'user_chat_card' chats "
    )
    abstract fun getChatCards(): Flow<List<ChatCardHelper>>

    /**
     * The column aliases must match ChatGroupCardHelper property names, because Room maps results
     * by column name.
     */
    @Query(
        "Select chats.card_uuid as id, chats.card_id as cardId, chats.photo, chats.name, chats.card_name as cardName, chats.invite_icon as inviteIcon from 'user_chat_card' chats Where card_uuid = :id"
    )
    /**
     * Emits null when no card has this card_uuid.
     */
    abstract fun getChatCardsBy(id: String): Flow<ChatGroupCardHelper?>

    @Insert
    @Transaction
    abstract fun insertInTransaction(entities: List<UserChatCardEntity>)

    /**
     * Matches the row by the primary key of UserChatCardDelete. Returns how many rows changed, 0
     * when none matched.
     */
    @Update
    abstract fun updateDeleteStatus(chatDelete: UserChatCardDelete): Int

    @Query(QUERY_UPDATE_DELETE)
    abstract fun updateToDeleteChat(id: String): Int

    @Query(QUERY_DELETE_CHAT_CARD)
    abstract fun delete(id: String): Int

    /**
     * Each id is a separate bound variable. An empty list deletes nothing and returns 0.
     */
    @Query(QUERY_DELETE_CHAT_CARD_LIST)
    abstract fun deleteByListId(list: List<String>): Int

    @Query(QUERY_CHAT_CARD_LIST)
    abstract fun chatsList(): List<String>

    @Query(QUERY_DELETE_CHAT)
    abstract fun deletedChatCards(): List<ChatToDelete>
}

internal const val QUERY_UPDATE_DELETE = "UPDATE user_chat_card SET local_deleted=1 WHERE id=:id"
internal const val QUERY_DELETE_CHAT_CARD = "DELETE FROM user_chat_card WHERE id=:id"
internal const val QUERY_DELETE_CHAT_CARD_LIST = "DELETE FROM user_chat_card WHERE id IN (:list)"
internal const val QUERY_CHAT_CARD_LIST = "SELECT id FROM user_chat_card WHERE local_deleted=0"
internal const val QUERY_DELETE_CHAT = "SELECT id, isGroup FROM user_chat_card WHERE local_deleted=1"
