/*
 * Room DAO for sponsor–session links. It offers a Flow of the table and deletes by one sponsor, by
 * one session or by a list of sessions.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSponsorSessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationSponsorSessionDAO : BaseDAOInterface<RelationSponsorSessionEntity>() {
    @Query("SELECT * FROM RelationSponsorSessionEntity")
    abstract override fun getAll(): Flow<List<RelationSponsorSessionEntity>>

    /**
     * This removes the sponsor's links to all sessions at once.
     */
    @Query("DELETE FROM RelationSponsorSessionEntity WHERE sponsor = :sponsorId")
    abstract fun deleteBySponsor(sponsorId: Long)

    @Query("DELETE FROM RelationSponsorSessionEntity WHERE session = :sessionId")
    abstract fun deleteBySession(sessionId: Long)

    /**
     * This is the batch overload. An empty list deletes nothing.
     */
    @Query("DELETE FROM RelationSponsorSessionEntity WHERE session IN(:sessionIds)")
    abstract fun deleteBySession(sessionIds: List<Long>)
}
