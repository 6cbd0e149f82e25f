/*
 * Room DAO for links between exhibitors and media. It reads the whole link table as a Flow and
 * deletes links by one exhibitor, by a list of exhibitors, or by one media item.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorMediaEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorMediaDAO: BaseDAOInterface<RelationExhibitorMediaEntity>() {
    @Query("SELECT * FROM RelationExhibitorMediaEntity")
    abstract override fun getAll(): Flow<List<RelationExhibitorMediaEntity>>

    /**
     * This batch overload clears the links of every listed exhibitor in one statement. An empty
     * list deletes nothing.
     */
    @Query("DELETE FROM RelationExhibitorMediaEntity WHERE eid IN(:exhibitorIds)")
    abstract fun deleteByExhibitor(exhibitorIds: List<Long>)

    @Query("DELETE FROM RelationExhibitorMediaEntity WHERE eid = :exhibitorId")
    abstract fun deleteByExhibitor(exhibitorId: Long)

    /**
     * This removes the media item's links to all exhibitors at once.
     */
    @Query("DELETE FROM RelationExhibitorMediaEntity WHERE media = :mediaId")
    abstract fun deleteByMedia(mediaId: Long)
}
