/*
 * Room reads of categories in several groupings: the category table itself, the product, exhibitor
 * product, brand and favorite category sources, and categories reached through visitor interest or
 * own relations. Each read comes as an overload pair, one returning everything and one limited to
 * the given ids. All reads are one-shot lists rather than Flows.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.PersonCategory
import com.teldelor.demo.tools.db.entity.views.BrandCategory
import com.teldelor.demo.tools.db.entity.views.ExhibitorProductCategory
import com.teldelor.demo.tools.db.entity.views.ExhibitorProductFavoriteCategory
import com.teldelor.demo.tools.db.entity.views.ProductCategory
import com.teldelor.demo.tools.db.entity.views.ProductFavoriteCategory

import kotlinx.coroutines.flow.Flow

@Dao
abstract class CategoryDAO : BaseDAOInterface<CategoryEntity>() {
    /**
     * Ids with no row are ignored; an empty list deletes nothing.
     */
    @Query("DELETE FROM category WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM category WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("SELECT * FROM category")
    abstract override fun getAll(): Flow<List<CategoryEntity>>

    @Query("SELECT * FROM product_category")
    abstract fun getProductCategoriesList(): List<ProductCategory>

    /**
     * Ids with no row are skipped, and an empty list gives an empty result.
     */
    @Query("SELECT * FROM product_category WHERE id IN (:list)")
    abstract fun getProductCategoriesList(list: List<Long>): List<ProductCategory>

    @Query("SELECT * FROM exhibitor_product_category")
    abstract fun getExhibitorProductCategoriesList(): List<ExhibitorProductCategory>

    @Query("SELECT * FROM exhibitor_product_category WHERE id IN (:list)")
    abstract fun getExhibitorProductCategoriesList(list: List<Long>): List<ExhibitorProductCategory>

    /**
     * DISTINCT is needed because the join yields one row per visitor link. For example, a category
     * linked to three visitors would otherwise appear three times.
     */
    @Query("SELECT DISTINCT category.* FROM category INNER JOIN relation_visitor_category_interest ON relation_visitor_category_interest.category = category.id")
    abstract fun getPersonInterestCategoriesList(): List<PersonCategory>

    /**
     * The id filter applies after the join, so a listed category with no interest link is not
     * returned.
     */
    @Query("SELECT DISTINCT category.* FROM category INNER JOIN relation_visitor_category_interest ON relation_visitor_category_interest.category = category.id WHERE category.id IN (:list)")
    abstract fun getPersonInterestCategoriesList(list: List<Long>): List<PersonCategory>

    /**
     * Same shape as the interest queries, but through relation_visitor_category_own.
     */
    @Query("SELECT DISTINCT category.* FROM category INNER JOIN relation_visitor_category_own ON relation_visitor_category_own.category = category.id")
    abstract fun getPersonActivityCategoriesList(): List<PersonCategory>

    @Query("SELECT DISTINCT category.* FROM category INNER JOIN relation_visitor_category_own ON relation_visitor_category_own.category = category.id WHERE category.id IN (:list)")
    abstract fun getPersonActivityCategoriesList(list: List<Long>): List<PersonCategory>

    @Query("SELECT * FROM brand_category")
    abstract fun getBrandCategoriesList(): List<BrandCategory>

    @Query("SELECT * FROM brand_category WHERE id IN (:list)")
    abstract fun getBrandCategoriesList(list: List<Long>): List<BrandCategory>

    @Query("SELECT * FROM product_favorite_category")
    abstract fun getProductFavoriteCategoriesList(): List<ProductFavoriteCategory>

    @Query("SELECT * FROM product_favorite_category WHERE id IN (:list)")
    abstract fun getProductFavoriteCategoriesList(list: List<Long>): List<ProductFavoriteCategory>

    @Query("SELECT * FROM exhibitor_product_favorite_category")
    abstract fun getExhibitorProductFavoriteCategoriesList(): List<ExhibitorProductFavoriteCategory>

    @Query("SELECT * FROM exhibitor_product_favorite_category WHERE id IN (:list)")
    abstract fun getExhibitorProductFavoriteCategoriesList(list: List<Long>): List<ExhibitorProductFavoriteCategory>
}
