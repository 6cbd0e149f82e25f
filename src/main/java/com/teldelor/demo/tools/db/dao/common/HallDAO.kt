package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.helpers.HallDetail

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for halls.
 */
@Dao
abstract class HallDAO : BaseDAOInterface<HallEntity>() {
    @Query("select * from halls")
    abstract override fun getAll(): Flow<List<HallEntity>>

    @Query("DELETE FROM halls WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM halls WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Same rows as getAll, mapped to HallDetail.
     */
    @Query("SELECT * FROM halls")
    abstract fun halls(): Flow<List<HallDetail>>
}
