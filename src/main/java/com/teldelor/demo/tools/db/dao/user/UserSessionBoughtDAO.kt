package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserSessionBoughtDAO : BaseDAOInterface<UserSessionBoughtEntity>() {


    @Query("Select * from 'user_session_bought'")
    abstract override fun getAll(): Flow<List<UserSessionBoughtEntity>>

    /**
     * Deletes by row id. An empty list deletes nothing, and very long lists can exceed SQLite's
     * bound-variable limit.
     */
    @Query("DELETE FROM 'user_session_bought' Where id in (:id)")
    abstract fun deleteById(id: List<Long>)
}
