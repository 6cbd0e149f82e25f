/*
 * Room access to categories_visitor: the shared base DAO operations plus deletion by id and a Flow
 * of every row.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class CategoryVisitorDAO : BaseDAOInterface<VisitorCategoryEntity>() {
    /**
     * Deletes the rows with the listed ids; unknown ids are ignored.
     */
    @Query("DELETE FROM categories_visitor WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM categories_visitor WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("select * from categories_visitor")
    abstract override fun getAll(): Flow<List<VisitorCategoryEntity>>
}
