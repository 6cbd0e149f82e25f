/*
 * Room access to relation_brand_category. Links can be cleared from either side, by brand or by
 * category, each for one id or for a list of ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationBrandCategoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationBrandCategoryDAO : BaseDAOInterface<RelationBrandCategoryEntity>() {
    @Query("select * from relation_brand_category")
    abstract override fun getAll(): Flow<List<RelationBrandCategoryEntity>>

    /**
     * Removes all category links of one brand, such as before writing its new set.
     */
    @Query("DELETE FROM relation_brand_category WHERE brandId = :brand")
    abstract fun deleteByBrand(brand: Long)

    @Query("DELETE FROM relation_brand_category WHERE brandId in (:brands)")
    abstract fun deleteByBrand(brands: List<Long>)

    /**
     * Removes the links of a category from every brand that holds it.
     */
    @Query("DELETE FROM relation_brand_category WHERE categoryId = :category")
    abstract fun deleteByCategory(category: Long)

    @Query("DELETE FROM relation_brand_category WHERE categoryId in (:categories)")
    abstract fun deleteByCategory(categories: List<Long>)
}
