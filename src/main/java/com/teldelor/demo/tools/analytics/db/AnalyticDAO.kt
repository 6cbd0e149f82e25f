/*
 * Room queries over the analytics table that let callers watch all rows, select rows by their
 * sending flag and insert rows. Callers can also flip that flag through UpdatePrepared partial
 * rows and delete rows by id.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Keep
@Dao
interface AnalyticDAO {
    @Query("SELECT * FROM ${AnalyticEntity.Table}")
    fun getAll(): Flow<List<AnalyticEntity>>

    @Query("SELECT * FROM ${AnalyticEntity.Table} WHERE sending = :prepared")
    fun getPrepared(prepared: Boolean): List<AnalyticEntity>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(vararg item: AnalyticEntity)

    @Update(entity = AnalyticEntity::class)
    fun updatePrepared(item: UpdatePrepared)

    @Update(entity = AnalyticEntity::class)
    fun updatePrepared(item: List<UpdatePrepared>)

    @Query("DELETE FROM ${AnalyticEntity.Table} WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM ${AnalyticEntity.Table} WHERE id IN (:ids)")
    fun deleteByIdList(ids: List<Long>)
}
