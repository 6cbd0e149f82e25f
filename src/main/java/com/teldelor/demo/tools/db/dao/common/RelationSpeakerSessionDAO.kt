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
     * Keeps only the listed ids. An empty list clears the table, because NOT IN () is true for
     * every row.
     */
    @Query("DELETE FROM RelationSpeakerSessionEntity WHERE id NOT IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM RelationSpeakerSessionEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
