package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.update.UserChatReadSendProgressUpdate
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMessageDAO : BaseDAOInterface<UserChatMessageEntity>() {

    @Query("Select * from 'user_chat_message'")
    abstract override fun getAll(): Flow<List<UserChatMessageEntity>>

    /**
     * One id is compared against both the local id and remote_id. If two rows match, Room returns
     * only the first.
     */
    @Query("Select * from 'user_chat_message' Where id=:id or remote_id=:id")
    abstract fun getById(id: Long): UserChatMessageEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    abstract fun insertInTransaction(entities: List<UserChatMessageEntity>)

    @Query(QUERY_CHAT_MESSAGES)
    abstract fun messagesForChat(chat: String): Flow<List<MessageOwner>>

    /**
     * Picks the newest message by time. Returns null when the chat has no messages.
     */
    @Query("SELECT key FROM 'user_chat_message' WHERE chat_uuid = :id ORDER BY time DESC LIMIT 1")
    abstract fun lastMessageKey(id: String): String?

    @Query("SELECT * FROM 'user_chat_message' WHERE owner_uuid = :account ORDER BY time DESC")
    abstract fun messagesForAccount(account: String): Flow<List<UserChatMessageEntity>>

    /**
     * An empty list deletes nothing. Each uuid is a separate bound variable.
     */
    @Query("DELETE FROM 'user_chat_message' WHERE uuid IN (:uuids)")
    abstract fun deleteByUUId(uuids: List<String>)

    @Query("DELETE FROM 'user_chat_message' WHERE uuid = :uuid")
    abstract fun deleteByUUId(uuid: String)

    @Query("DELETE FROM 'user_chat_message' WHERE owner_uuid = :correspondent")
    abstract fun removeByCorrespondent(correspondent: String)

    /**
     * Soft delete: rows stay, with is_deleted set to 1 and text blanked, matched by
     * chat_card_uuid.
     */
    @Query("UPDATE 'user_chat_message' SET is_deleted=1, text='' WHERE chat_card_uuid IN (:ids)")
    abstract fun removeByListCardId(ids: List<String>)

    @Query("Select remote_id from 'user_chat_message' Where uuid=:uuid")
    abstract  fun getByUUID(uuid: String): String

    @Query(QUERY_UNSENT_MARK)
    abstract fun unsentMessages(): List<UserChatMessageEntity>

    @Query(QUERY_UNSENT_READ_MARK)
    abstract fun unconfirmedReadMessages(): List<UserChatMessageEntity>

    /**
     * Updates only the columns of UserChatReadSendProgressUpdate, matched by primary key. Returns
     * the number of rows changed.
     */
    @Update
    abstract fun updateChatMessage(entity: List<UserChatReadSendProgressUpdate>): Int
}

internal const val QUERY_CHAT_MESSAGES = "SELECT * FROM user_message WHERE chat_id=:chat ORDER BY createtime"
internal const val QUERY_UNSENT_MARK = "SELECT * FROM user_message WHERE sendprogress=1"
internal const val QUERY_UNSENT_READ_MARK = "SELECT * FROM user_message WHERE readsendprogress=1"
