package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links a brand to one of its categories.
 */
@Entity(tableName = RelationBrandCategoryEntity.TableName, primaryKeys = ["brand", "category"])
data class RelationBrandCategoryEntity(
    val brand: Long,
    val category: Long,
) {
    companion object {
        const val TableName = "relation_brand_category"
    }
}
