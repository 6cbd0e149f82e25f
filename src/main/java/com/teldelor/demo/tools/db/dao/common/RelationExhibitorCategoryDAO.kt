package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorCategoryDAO: BaseDAOInterface<RelationExhibitorCategoryEntity>() {
    @Query("SELECT * FROM RelationExhibitorCategoryEntity")
    abstract override fun getAll(): Flow<List<RelationExhibitorCategoryEntity>>

    /**
     * Deletes the links of the listed categories, as the sync's deleted categories pass them, 100
     * at a time. An empty list deletes nothing.
     */
    @Query("DELETE FROM RelationExhibitorCategoryEntity WHERE category IN(:categoryIds)")
    abstract fun deleteByCategoryId(categoryIds: List<Long>)

    /**
     * Deletes the listed ids, the same way.
     */
    @Query("DELETE FROM RelationExhibitorCategoryEntity WHERE id IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM RelationExhibitorCategoryEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
