package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A product the user marked as favourite.
 */
@Entity(tableName = UserProductEntity.TableName, primaryKeys = ["id"])
data class UserProductEntity(
    val id: Long,
) {
    companion object {
        const val TableName = "user_product"
    }
}
