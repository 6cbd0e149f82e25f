/*
 * Room access to the products table. Rows are read as ProductEntity, ProductDbModel or
 * ProductSimpleDbModel. A product's exhibitor is its exhibitorId column, favorites are the rows
 * with pf_favorite set to 1, and brand links go through relation_brand_product. Single lookups
 * return null or emit null when nothing matches.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProductDAO : BaseDAOInterface<ProductEntity>() {
    @Query("select * from products")
    abstract override fun getAll(): Flow<List<ProductEntity>>

    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    abstract fun get(id: Long): Flow<ProductDbModel?>

    @Query("SELECT * FROM products WHERE id IN (:list)")
    abstract fun getItems(list: List<Long>): Flow<List<ProductDbModel>>

    /**
     * Exact, case-sensitive name match. If several products share the name, the first row SQLite
     * yields is returned.
     */
    @Query("SELECT * FROM products WHERE name = :name LIMIT 1")
    abstract fun productByName(name: String): ProductDbModel?

    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    abstract fun productById(id: Long): ProductDbModel?

    @Query("SELECT * FROM products WHERE pf_favorite = 1")
    abstract fun connections(): Flow<List<ProductDbModel>>

    @Query("SELECT * FROM products WHERE exhibitorId = :exhibitor")
    abstract fun getAllDetailByExhibitor(exhibitor: Long): Flow<List<ProductDbModel>>

    @Query("SELECT * FROM products")
    abstract fun getAllDetail(): Flow<List<ProductDbModel>>

    /**
     * The same query as connections.
     */
    @Query("SELECT * FROM products WHERE pf_favorite = 1")
    abstract fun getAllDetailFavorite(): Flow<List<ProductDbModel>>

    /**
     * Deletes the rows with the listed ids; unknown ids are ignored.
     */
    @Query("DELETE FROM products WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM products WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * The same filter as getAllDetailByExhibitor, mapped to the lighter ProductSimpleDbModel.
     */
    @Query("SELECT * FROM products WHERE exhibitorId = :exhibitor")
    abstract fun getProductsForExhibitor(exhibitor: Long): Flow<List<ProductSimpleDbModel>>

    @Query("SELECT * FROM products WHERE exhibitorId = :id")
    abstract fun getProductsEntityForExhibitor(id: Long): Flow<List<ProductEntity>>

    /**
     * Joins relation_brand_product on productId and filters on brandId, so only products linked to
     * this brand are returned.
     */
    @Query("SELECT p.* FROM products AS p INNER JOIN relation_brand_product AS r ON r.productId = p.id WHERE r.brandId = :brand")
    abstract fun getAllDetailByBrand(brand: Long): Flow<List<ProductDbModel>>
}
