package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A brand the user marked as favourite.
 */
@Entity(tableName = UserBrandEntity.TableName, primaryKeys = ["id"])
data class UserBrandEntity(
    val id: Long,
) {
    companion object {
        const val TableName = "user_brand"
    }
}
