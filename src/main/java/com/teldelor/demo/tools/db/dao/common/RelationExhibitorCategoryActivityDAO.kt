/*
 * Room DAO over the link rows between exhibitors and activity categories. It offers a Flow of the
 * whole table and two deletes, one for a single exhibitor and one for a batch of categories.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryActivityEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorCategoryActivityDAO : BaseDAOInterface<RelationExhibitorCategoryActivityEntity>() {
    @Query("SELECT * FROM RelationExhibitorCategoryActivityEntity")
    abstract override fun getAll(): Flow<List<RelationExhibitorCategoryActivityEntity>>

    /**
     * This removes every activity-category link of one exhibitor. An exhibitor with no links
     * deletes nothing.
     */
    @Query("DELETE FROM RelationExhibitorCategoryActivityEntity WHERE eid = :exhibitorId")
    abstract fun deleteByExhibitorId(exhibitorId: Long)

    /**
     * This matches the category column. An empty list matches no row.
     */
    @Query("DELETE FROM RelationExhibitorCategoryActivityEntity WHERE category IN(:categories)")
    abstract fun deleteByCategories(categories: List<Long>)
}
