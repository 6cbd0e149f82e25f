package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserConnectionExtEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserConnectionExtDAO : BaseDAOInterface<UserConnectionExtEntity>() {

    @Query("Select * from 'user_connection_ext'")
    abstract override fun getAll(): Flow<List<UserConnectionExtEntity>>


    /**
     * Deletes by the table's own id column. An empty list deletes nothing.
     */
    @Query("DELETE FROM user_connection_ext Where id in (:id)")
    abstract fun deleteById(id: List<Long>)

}
