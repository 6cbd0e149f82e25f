package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SponsorDAO: BaseDAOInterface<SponsorEntity>() {
    @Query("SELECT * FROM SponsorEntity")
    abstract override fun getAll(): Flow<List<SponsorEntity>>

    /**
     * Deletes the listed ids, as the sync's deleted lists pass them, 100 at a time. An empty list
     * deletes nothing.
     */
    @Query("DELETE FROM SponsorEntity WHERE id IN(:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM SponsorEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
