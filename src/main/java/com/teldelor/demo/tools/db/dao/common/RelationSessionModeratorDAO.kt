/*
 * Room DAO for session–moderator links. It offers a Flow of the table and deletes by one moderator
 * or by session, either a single id or a list.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSessionModeratorEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationSessionModeratorDAO : BaseDAOInterface<RelationSessionModeratorEntity>() {
    @Query("SELECT * FROM RelationSessionModeratorEntity")
    abstract override fun getAll(): Flow<List<RelationSessionModeratorEntity>>

    /**
     * This clears this moderator from every session in one statement.
     */
    @Query("DELETE FROM RelationSessionModeratorEntity WHERE moderator = :moderatorId")
    abstract fun deleteByModerator(moderatorId: Long)

    /**
     * This is the batch overload. An empty list deletes nothing.
     */
    @Query("DELETE FROM RelationSessionModeratorEntity WHERE session IN(:sessionIds)")
    abstract fun deleteBySession(sessionIds: List<Long>)

    @Query("DELETE FROM RelationSessionModeratorEntity WHERE session = :sessionId")
    abstract fun deleteBySession(sessionId: Long)
}
