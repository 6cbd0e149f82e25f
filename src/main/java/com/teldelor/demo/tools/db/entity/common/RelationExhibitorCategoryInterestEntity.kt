package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Links an exhibitor to a category it is interested in.
 */
@Entity(tableName = RelationExhibitorCategoryInterestEntity.TableName, primaryKeys = ["exhibitor", "category"])
data class RelationExhibitorCategoryInterestEntity(
    @ColumnInfo(name = "exhibitor") val account: Long,
    val category: Long,
) {
    companion object {
        const val TableName = "relation_exhibitor_category_interest"
    }
}
