package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserConnectionEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserConnectionDAO : BaseDAOInterface<UserConnectionEntity>() {

    @Query("Select * from 'user_connection'")
    abstract override fun getAll(): Flow<List<UserConnectionEntity>>


    /**
     * Marks the account a favourite. UserProgressDAO.insertAccount marks its request in progress,
     * in user_account_progress.
     */
    @Query("INSERT OR REPLACE INTO 'user_connection' (id) VALUES (:id)")
    abstract fun insertAccount(id: Long)

    @Query("DELETE FROM 'user_connection' Where id in (:id)")
    abstract fun deleteById(id: List<Long>)

    /**
     * Unmarks the favourite; a request in progress stays in user_account_progress.
     */
    @Query("DELETE FROM 'user_connection' Where id = :id")
    abstract fun deleteAccount(id: Long)
}
