/*
 * Room DAO for session–image links. It offers a Flow of all rows and a delete that removes every
 * image link of one session at once.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSessionImageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationSessionImageDAO : BaseDAOInterface<RelationSessionImageEntity>() {
    @Query("SELECT * FROM RelationSessionImageEntity")
    abstract override fun getAll(): Flow<List<RelationSessionImageEntity>>

    @Query("DELETE FROM RelationSessionImageEntity WHERE session = :sessionId")
    abstract fun deleteBySession(sessionId: Long)
}
