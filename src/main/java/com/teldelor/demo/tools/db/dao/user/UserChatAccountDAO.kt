package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserChatAccountDAO : BaseDAOInterface<UserChatAccountEntity>() {


    @Query("SELECT * FROM user_group_chat_account")
    abstract override fun getAll(): Flow<List<UserChatAccountEntity>>

    /**
     * Removes only the accounts tied to this chat_uuid; other chats keep theirs.
     */
    @Query("DELETE FROM user_group_chat_account WHERE correspondent_id = :id")
    abstract fun removeForChat(id: String)

    @Query(QUERY_CHAT_ACCOUNTS)
    abstract fun chatUsers(id: String): Flow<List<ChatGroupParticipant>>

    /**
     * The default conflict strategy aborts, so one duplicate key fails the whole list.
     */
    @Insert
    @Transaction
    abstract fun insertInTransaction(entities: List<UserChatAccountEntity>)
}

internal const val QUERY_CHAT_ACCOUNTS = "SELECT * FROM user_group_chat_account WHERE correspondent_id = :id"
