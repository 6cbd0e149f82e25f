/*
 * Room DAO for round tables. It offers a Flow of the table and a per-session Flow of
 * RoundtableDbModel. Its deletes work by one id, by session (single or listed), or as a prune that
 * keeps only listed ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RoundTableEntity
import com.teldelor.demo.tools.db.entity.helpers.RoundtableDbModel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RoundTableDAO : BaseDAOInterface<RoundTableEntity>() {
    @Query("SELECT * FROM RoundTableEntity")
    abstract override fun getAll(): Flow<List<RoundTableEntity>>

    /**
     * This runs as one transaction, so the whole read sees a single consistent database state. The
     * Flow emits again when the table changes.
     */
    @Transaction
    @Query("SELECT * FROM RoundTableEntity WHERE session = :session")
    abstract fun getBySession(session: Long): Flow<List<RoundtableDbModel>>

    /**
     * Rows whose id is missing from the list are deleted, so only listed ids remain. An empty list
     * clears the table.
     */
    @Query("DELETE FROM RoundTableEntity WHERE id NOT IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM RoundTableEntity WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM RoundTableEntity WHERE session IN (:sessionIds)")
    abstract fun deleteBySession(sessionIds: List<Long>)

    @Query("DELETE FROM RoundTableEntity WHERE session = :sessionId")
    abstract fun deleteBySession(sessionId: Long)
}
