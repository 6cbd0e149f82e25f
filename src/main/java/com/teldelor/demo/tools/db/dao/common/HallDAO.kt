/*
 * Room access to the hall table. The raw entity stream, deletes and a HallDetail stream all read
 * the same rows.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.helpers.HallDetail

import kotlinx.coroutines.flow.Flow

@Dao
abstract class HallDAO : BaseDAOInterface<HallEntity>() {
    @Query("SELECT * FROM hall")
    abstract override fun getAll(): Flow<List<HallEntity>>

    @Query("DELETE FROM hall WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM hall WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * The same rows as getAll, mapped to HallDetail.
     */
    @Query("SELECT * FROM hall")
    abstract fun halls(): Flow<List<HallDetail>>
}
