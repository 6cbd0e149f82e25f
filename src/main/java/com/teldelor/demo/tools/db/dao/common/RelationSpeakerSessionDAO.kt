package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationSpeakerSessionDAO: BaseDAOInterface<RelationSpeakerSessionEntity>() {
    @Query("SELECT * FROM RelationSpeakerSessionEntity")
    abstract override fun getAll(): Flow<List<RelationSpeakerSessionEntity>>

    /**
     * Deletes the listed ids, as the sync's deleted lists pass them, 100 at a time. An empty list
     * deletes nothing.
     */
    @Query("DELETE FROM RelationSpeakerSessionEntity WHERE id IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM RelationSpeakerSessionEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
