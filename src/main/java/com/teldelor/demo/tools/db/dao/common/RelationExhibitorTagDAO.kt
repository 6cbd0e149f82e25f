/*
 * Room DAO for exhibitor–tag links. It offers a Flow of the whole table and deletes links either
 * by one exhibitor or by a list of tag ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorTagEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorTagDAO : BaseDAOInterface<RelationExhibitorTagEntity>() {
    @Query("SELECT * FROM RelationExhibitorTagEntity")
    abstract override fun getAll(): Flow<List<RelationExhibitorTagEntity>>

    @Query("DELETE FROM RelationExhibitorTagEntity WHERE eid = :exhibitorId")
    abstract fun deleteByExhibitor(exhibitorId: Long)

    /**
     * This matches the tid column, so each listed tag loses all its exhibitor links. An empty list
     * deletes nothing.
     */
    @Query("DELETE FROM RelationExhibitorTagEntity WHERE tid IN(:tagIds)")
    abstract fun deleteByTags(tagIds: List<Long>)
}
