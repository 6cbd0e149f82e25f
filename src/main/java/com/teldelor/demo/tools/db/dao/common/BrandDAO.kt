/*
 * Room access to the brand table. Deletes and getAll work on BrandEntity rows, while the other
 * reads map rows into BrandDbModel, as one-shot calls or Flows. Brands are tied to exhibitors and
 * products through relation tables, and to the user's saved set through user_brand. Each of these
 * is reached by an inner join, so brands without a link row drop out.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.BrandEntity
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel

import kotlinx.coroutines.flow.Flow

@Dao
abstract class BrandDAO : BaseDAOInterface<BrandEntity>() {
    @Query("DELETE FROM brand WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM brand WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("SELECT * FROM brand")
    abstract override fun getAll(): Flow<List<BrandEntity>>

    /**
     * Emits null while no brand has this id, and emits again when brand changes.
     */
    @Query("SELECT * FROM brand WHERE id = :id LIMIT 1")
    abstract fun get(id: Long): Flow<BrandDbModel?>

    @Query("SELECT * FROM brand WHERE id = :id LIMIT 1")
    abstract fun getById(id: Long): BrandDbModel?

    @Query("SELECT brand.* FROM brand INNER JOIN user_brand ON user_brand.id = brand.id")
    abstract fun connections(): Flow<List<BrandDbModel>>

    /**
     * exhibitor is an exhibitor row id, matched in relation_brand_exhibitor, not a visitor id.
     */
    @Query("SELECT brand.* FROM brand INNER JOIN relation_brand_exhibitor ON relation_brand_exhibitor.brand = brand.id WHERE relation_brand_exhibitor.exhibitor = :exhibitor")
    abstract fun getAllByExhibitor(exhibitor: Long): Flow<List<BrandDbModel>>

    @Query("SELECT brand.* FROM brand INNER JOIN relation_brand_product ON relation_brand_product.brand = brand.id WHERE relation_brand_product.product = :product")
    abstract fun getAllByProduct(product: Long): Flow<List<BrandDbModel>>

    @Query("SELECT * FROM brand")
    abstract fun getAllDetail(): Flow<List<BrandDbModel>>
}
