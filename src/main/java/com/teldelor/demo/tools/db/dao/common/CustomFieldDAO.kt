package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for custom_fields.
 */
@Dao
abstract class CustomFieldDAO : BaseDAOInterface<CustomFieldEntity>() {
    @Query("select * from custom_fields")
    abstract override fun getAll(): Flow<List<CustomFieldEntity>>

    /**
     * Removes only the fields of one owner_id, not the whole table.
     */
    @Query("DELETE FROM custom_fields WHERE owner_id = :id")
    abstract fun deleteAll(id: Long)
}
