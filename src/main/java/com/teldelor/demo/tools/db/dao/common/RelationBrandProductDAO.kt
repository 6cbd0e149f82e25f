/*
 * Room access to relation_brand_product: a Flow of every link row, plus deletion of all links of
 * one brand.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationBrandProductEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationBrandProductDAO : BaseDAOInterface<RelationBrandProductEntity>() {
    @Query("select * from relation_brand_product")
    abstract override fun getAll(): Flow<List<RelationBrandProductEntity>>

    /**
     * Removes every product link of this brand, matched on the brand column.
     */
    @Query("DELETE FROM relation_brand_product WHERE brand = :brand")
    abstract fun deleteByBrand(brand: Long)
}
