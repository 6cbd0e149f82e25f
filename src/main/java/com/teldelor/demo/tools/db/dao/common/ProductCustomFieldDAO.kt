package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for product_custom_field.
 */
@Dao
abstract class ProductCustomFieldDAO : BaseDAOInterface<CustomFieldProductEntity>() {
    @Query("select * from product_custom_field")
    abstract override fun getAll(): Flow<List<CustomFieldProductEntity>>

    /**
     * Removes only the fields of one product, not the whole table.
     */
    @Query("DELETE FROM product_custom_field WHERE product = :id")
    abstract fun deleteAll(id: Long)
}
