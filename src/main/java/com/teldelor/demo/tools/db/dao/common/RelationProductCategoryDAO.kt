package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationProductCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationProductCategoryDAO: BaseDAOInterface<RelationProductCategoryEntity>() {
    @Query("SELECT * FROM RelationProductCategoryEntity")
    abstract override fun getAll(): Flow<List<RelationProductCategoryEntity>>

    /**
     * Deletes the listed ids, as the sync's deleted lists pass them, 100 at a time. An empty list
     * deletes nothing.
     */
    @Query("DELETE FROM RelationProductCategoryEntity WHERE id IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM RelationProductCategoryEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
