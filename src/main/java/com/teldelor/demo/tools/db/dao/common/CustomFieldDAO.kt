package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for account_custom_field.
 */
@Dao
abstract class CustomFieldDAO : BaseDAOInterface<CustomFieldEntity>() {
    @Query("select * from account_custom_field")
    abstract override fun getAll(): Flow<List<CustomFieldEntity>>

    /**
     * Removes only the fields of one account, not the whole table.
     */
    @Query("DELETE FROM account_custom_field WHERE account = :id")
    abstract fun deleteAll(id: Long)
}
