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
     * Keeps only rows whose categoryId is listed and deletes the rest. An empty list empties the
     * table, since NOT IN () is true.
     */
    @Query("DELETE FROM RelationExhibitorCategoryEntity WHERE categoryId NOT IN(:categoryIds)")
    abstract fun deleteByCategoryId(categoryIds: List<Long>)

    /**
     * Same keep-only-listed rule, applied to id.
     */
    @Query("DELETE FROM RelationExhibitorCategoryEntity WHERE id NOT IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM RelationExhibitorCategoryEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
