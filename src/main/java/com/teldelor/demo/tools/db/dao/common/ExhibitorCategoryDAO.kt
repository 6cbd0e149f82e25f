/*
 * Room access to categories_exhibitor: a Flow of every row, plus deletion by single id or by a
 * list of ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ExhibitorCategoryDAO : BaseDAOInterface<ExhibitorCategoryEntity>() {
    @Query("select * from categories_exhibitor")
    abstract override fun getAll(): Flow<List<ExhibitorCategoryEntity>>

    /**
     * Deletes the rows with the listed ids; unknown ids are ignored.
     */
    @Query("DELETE FROM categories_exhibitor WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM categories_exhibitor WHERE id = :id")
    abstract fun delete(id: Long)
}
