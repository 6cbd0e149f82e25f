package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for custom_fields_product.
 */
@Dao
abstract class ProductCustomFieldDAO : BaseDAOInterface<CustomFieldProductEntity>() {
    @Query("select * from custom_fields_product")
    abstract override fun getAll(): Flow<List<CustomFieldProductEntity>>

    /**
     * Removes only the fields of one owner_id, not the whole table.
     */
    @Query("DELETE FROM custom_fields_product WHERE owner_id = :id")
    abstract fun deleteAll(id: Long)
}
