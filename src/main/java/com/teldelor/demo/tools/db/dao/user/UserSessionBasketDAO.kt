package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserSessionBasketDAO : BaseDAOInterface<UserSessionBasketEntity>() {


    @Query("Select * from 'user_session_basket'")
    abstract override fun getAll(): Flow<List<UserSessionBasketEntity>>

    /**
     * Deletes by row id. An empty list deletes nothing, and very long lists can exceed SQLite's
     * bound-variable limit.
     */
    @Query("DELETE FROM 'user_session_basket' Where id in (:id)")
    abstract fun deleteById(id: List<Long>)
}
