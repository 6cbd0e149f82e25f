package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A brand whose favourite state is being sent to the server.
 */
@Entity(tableName = UserBrandProgressEntity.TableName, primaryKeys = ["id"])
data class UserBrandProgressEntity(
    val id: Long,
) {
    companion object {
        const val TableName = "user_brand_progress"
    }
}
