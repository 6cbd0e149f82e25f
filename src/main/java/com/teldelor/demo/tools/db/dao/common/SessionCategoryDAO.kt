package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SessionCategoryDAO : BaseDAOInterface<SessionCategoryEntity>() {
    @Query("SELECT * FROM SessionCategoryEntity")
    abstract override fun getAll(): Flow<List<SessionCategoryEntity>>

    /**
     * Deletes the listed ids, as the sync's deleted lists pass them, 100 at a time. An empty list
     * deletes nothing.
     */
    @Query("DELETE FROM SessionCategoryEntity WHERE id IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM SessionCategoryEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
