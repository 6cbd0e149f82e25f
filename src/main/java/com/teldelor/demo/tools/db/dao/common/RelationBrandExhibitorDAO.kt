/*
 * Room access to relation_brand_exhibitor. Links can be cleared from the brand side or from the
 * exhibitor side.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationBrandExhibitorEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationBrandExhibitorDAO : BaseDAOInterface<RelationBrandExhibitorEntity>() {
    @Query("select * from relation_brand_exhibitor")
    abstract override fun getAll(): Flow<List<RelationBrandExhibitorEntity>>

    /**
     * Removes every exhibitor link of this brand.
     */
    @Query("DELETE FROM relation_brand_exhibitor WHERE brand = :brand")
    abstract fun deleteByBrand(brand: Long)

    /**
     * Removes every brand link of this exhibitor.
     */
    @Query("DELETE FROM relation_brand_exhibitor WHERE exhibitor = :exhibitor")
    abstract fun deleteByExhibitor(exhibitor: Long)
}
