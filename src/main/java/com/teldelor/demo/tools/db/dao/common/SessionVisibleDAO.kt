/*
 * Room DAO that exposes the session_visible_relation table only as a Flow of all its rows. The
 * Flow is emitted again whenever that table changes.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SessionVisibleDAO : BaseDAOInterface<SessionVisibleRelationEntity>() {
    @Query("SELECT * FROM session_visible_relation")
    abstract override fun getAll(): Flow<List<SessionVisibleRelationEntity>>
}
