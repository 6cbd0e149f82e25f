/*
 * Room join row linking an exhibitor to an activity category. The Kotlin property is account, but
 * the column and primary key use "exhibitor".
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Links an exhibitor to a category of its activity.
 */
@Entity(tableName = RelationExhibitorCategoryActivityEntity.TableName, primaryKeys = ["exhibitor", "category"])
data class RelationExhibitorCategoryActivityEntity(
    @ColumnInfo(name = "exhibitor") val account: Long,
    val category: Long,
) {
    companion object {
        const val TableName = "relation_exhibitor_category_activity"
    }
}
