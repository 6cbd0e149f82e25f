/*
 * Room DAO for roundtable–speaker link rows. It offers a Flow of the table and deletes by one id
 * or by session, single or listed. It also has a prune that keeps only the listed ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationRoundtableSpeakerEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationRoundtableSpeakerDAO : BaseDAOInterface<RelationRoundtableSpeakerEntity>() {
    @Query("SELECT * FROM RelationRoundtableSpeakerEntity")
    abstract override fun getAll(): Flow<List<RelationRoundtableSpeakerEntity>>

    /**
     * This deletes every row whose id is absent from the list, so only the listed ids survive. An
     * empty list matches all rows and clears the table.
     */
    @Query("DELETE FROM RelationRoundtableSpeakerEntity WHERE id NOT IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM RelationRoundtableSpeakerEntity WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Here an empty list deletes nothing, unlike the NOT IN prune above.
     */
    @Query("DELETE FROM RelationRoundtableSpeakerEntity WHERE session IN(:sessionIds)")
    abstract fun deleteBySession(sessionIds: List<Long>)

    @Query("DELETE FROM RelationRoundtableSpeakerEntity WHERE session = :sessionId")
    abstract fun deleteBySession(sessionId: Long)
}
