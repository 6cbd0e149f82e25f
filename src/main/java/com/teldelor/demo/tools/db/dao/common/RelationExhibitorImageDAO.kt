/*
 * Room DAO for links between exhibitors and images. It reads the whole link table as a Flow and
 * deletes links by one exhibitor, by a list of exhibitors, or by one image.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorImageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorImageDAO: BaseDAOInterface<RelationExhibitorImageEntity>() {
    @Query("SELECT * FROM RelationExhibitorImageEntity")
    abstract override fun getAll(): Flow<List<RelationExhibitorImageEntity>>

    /**
     * This batch overload clears the links of every listed exhibitor in one statement. An empty
     * list deletes nothing.
     */
    @Query("DELETE FROM RelationExhibitorImageEntity WHERE eid IN(:exhibitorIds)")
    abstract fun deleteByExhibitor(exhibitorIds: List<Long>)

    @Query("DELETE FROM RelationExhibitorImageEntity WHERE eid = :exhibitorId")
    abstract fun deleteByExhibitor(exhibitorId: Long)

    /**
     * This removes the image's links to all exhibitors at once.
     */
    @Query("DELETE FROM RelationExhibitorImageEntity WHERE image = :imageId")
    abstract fun deleteByImage(imageId: Long)
}
