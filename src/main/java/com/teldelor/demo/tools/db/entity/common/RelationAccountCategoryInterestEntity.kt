package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links an account to a category it is interested in.
 */
@Entity(tableName = RelationAccountCategoryInterestEntity.TableName, primaryKeys = ["account", "category"])
data class RelationAccountCategoryInterestEntity(
    val account: Long,
    val category: Long,
) {
    companion object {
        const val TableName = "relation_visitor_category_interest"
    }
}
