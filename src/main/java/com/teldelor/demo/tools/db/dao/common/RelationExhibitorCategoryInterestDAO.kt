/*
 * Room DAO over the link rows between exhibitors and interest categories. It offers a Flow of the
 * whole table and two deletes, one for a single exhibitor and one for a batch of categories.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryInterestEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorCategoryInterestDAO : BaseDAOInterface<RelationExhibitorCategoryInterestEntity>() {
    @Query("SELECT * FROM RelationExhibitorCategoryInterestEntity")
    abstract override fun getAll(): Flow<List<RelationExhibitorCategoryInterestEntity>>

    /**
     * This removes every interest-category link of one exhibitor. An exhibitor with no links
     * deletes nothing.
     */
    @Query("DELETE FROM RelationExhibitorCategoryInterestEntity WHERE eid = :exhibitorId")
    abstract fun deleteByExhibitorId(exhibitorId: Long)

    /**
     * This matches the category column. An empty list matches no row.
     */
    @Query("DELETE FROM RelationExhibitorCategoryInterestEntity WHERE category IN(:categories)")
    abstract fun deleteByCategories(categories: List<Long>)
}
