package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SectorDAO : BaseDAOInterface<SectorEntity>() {
    /**
     * The Flow re-emits whenever the queried tables change.
     */
    @Query("SELECT * FROM SectorEntity WHERE id == :id")
    abstract fun get(id: Long): Flow<SectorDetail>

    @Query("SELECT * FROM SectorEntity")
    abstract override fun getAll(): Flow<List<SectorEntity>>

    @Query("DELETE FROM SectorEntity WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Deletes the listed ids, as the sync's deleted lists pass them, 100 at a time. An empty list
     * deletes nothing.
     */
    @Query("DELETE FROM SectorEntity WHERE id IN(:ids)")

    abstract fun deleteById(ids: List<Long>)
}
