package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links an account to a category of its own activity.
 */
@Entity(tableName = RelationAccountCategoryOwnEntity.TableName, primaryKeys = ["account", "category"])
data class RelationAccountCategoryOwnEntity(
    val account: Long,
    val category: Long,
) {
    companion object {
        const val TableName = "relation_visitor_category_own"
    }
}
