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
     * Deletes every row whose id is not listed. An empty list clears the table, so pass the full
     * set of ids to keep.
     */
    @Query("DELETE FROM RelationProductCategoryEntity WHERE id NOT IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM RelationProductCategoryEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
