package com.teldelor.demo.tools.analytics.db

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Timing records waiting to be sent.
 */
@Keep
@Dao
interface AnalyticTimingDAO {
    @Query("SELECT * FROM ${AnalyticTimingEntity.Table}")
    fun getAll(): List<AnalyticTimingEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: AnalyticTimingEntity)

    @Query("DELETE FROM ${AnalyticTimingEntity.Table} WHERE uuid = :uuid")
    fun deleteByUUID(uuid: String)

    @Query("DELETE FROM ${AnalyticTimingEntity.Table}")
    fun deleteAll()
}
