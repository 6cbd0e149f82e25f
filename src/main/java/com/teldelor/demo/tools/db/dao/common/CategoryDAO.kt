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

/**
 * Room DAO for categories. The category list queries read database views rather than the
 * categories table.
 */
@Dao
abstract class CategoryDAO : BaseDAOInterface<CategoryEntity>() {
    @Query("DELETE FROM categories WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM categories WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("select * from categories")
    abstract override fun getAll(): Flow<List<CategoryEntity>>

    /**
     * The no-argument overloads return every row. The list overloads return only the listed ids,
     * and nothing for an empty list.
     */
    @Query("SELECT * FROM ProductCategory")
    abstract fun getProductCategoriesList(): List<ProductCategory>

    @Query("SELECT * FROM ProductCategory WHERE id IN (:list)")
    abstract fun getProductCategoriesList(list: List<Long>): List<ProductCategory>

    @Query("SELECT * FROM ExhibitorProductCategory")
    abstract fun getExhibitorProductCategoriesList(): List<ExhibitorProductCategory>

    @Query("SELECT * FROM ExhibitorProductCategory WHERE id IN (:list)")
    abstract fun getExhibitorProductCategoriesList(list: List<Long>): List<ExhibitorProductCategory>

    /**
     * Only visitor categories that at least one account holds as an interest. DISTINCT returns
     * each once, however many accounts share it.
     */
    @Query("SELECT DISTINCT c.* FROM categories_visitor AS c INNER JOIN relation_account_category_interest AS r ON r.categoryId = c.id")
    abstract fun getPersonInterestCategoriesList(): List<PersonCategory>

    @Query("SELECT DISTINCT c.* FROM categories_visitor AS c INNER JOIN relation_account_category_interest AS r ON r.categoryId = c.id WHERE c.id IN (:list)")
    abstract fun getPersonInterestCategoriesList(list: List<Long>): List<PersonCategory>

    /**
     * Same shape as the interest queries, but through relation_account_category_own.
     */
    @Query("SELECT DISTINCT c.* FROM categories_visitor AS c INNER JOIN relation_account_category_own AS r ON r.categoryId = c.id")
    abstract fun getPersonActivityCategoriesList(): List<PersonCategory>

    @Query("SELECT DISTINCT c.* FROM categories_visitor AS c INNER JOIN relation_account_category_own AS r ON r.categoryId = c.id WHERE c.id IN (:list)")
    abstract fun getPersonActivityCategoriesList(list: List<Long>): List<PersonCategory>

    /**
     * The BrandCategory view has the same all-or-listed-ids pair as the product views.
     */
    @Query("SELECT * FROM BrandCategory")
    abstract fun getBrandCategoriesList(): List<BrandCategory>

    @Query("SELECT * FROM BrandCategory WHERE id IN (:list)")
    abstract fun getBrandCategoriesList(list: List<Long>): List<BrandCategory>

    /**
     * Favorite-only views. An empty list yields no rows, not all of them.
     */
    @Query("SELECT * FROM ProductFavoriteCategory")
    abstract fun getProductFavoriteCategoriesList(): List<ProductFavoriteCategory>

    @Query("SELECT * FROM ProductFavoriteCategory WHERE id IN (:list)")
    abstract fun getProductFavoriteCategoriesList(list: List<Long>): List<ProductFavoriteCategory>

    @Query("SELECT * FROM ExhibitorProductFavoriteCategory")
    abstract fun getExhibitorProductFavoriteCategoriesList(): List<ExhibitorProductFavoriteCategory>

    @Query("SELECT * FROM ExhibitorProductFavoriteCategory WHERE id IN (:list)")
    abstract fun getExhibitorProductFavoriteCategoriesList(list: List<Long>): List<ExhibitorProductFavoriteCategory>
}
