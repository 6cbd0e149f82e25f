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
     * Writes progressing 0. UserProgressDAO.insertAccount writes the same table with progressing
     * 1.
     */
    @Query("INSERT INTO 'user_connection_account' (favorite_id, progressing) VALUES (:id, 0)")
    abstract fun insertAccount(id: Long)

    @Query("DELETE FROM 'user_connection_account' Where favorite_id in (:id)")
    abstract fun deleteById(id: List<Long>)

    /**
     * Deletes the row whatever its progressing value is.
     */
    @Query("DELETE FROM 'user_connection_account' Where favorite_id = :id")
    abstract fun deleteAccount(id: Long)
}
