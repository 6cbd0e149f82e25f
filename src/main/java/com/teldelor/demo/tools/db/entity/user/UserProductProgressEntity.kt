package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A product whose favourite state is being sent to the server.
 */
@Entity(tableName = UserProductProgressEntity.TableName, primaryKeys = ["id"])
data class UserProductProgressEntity(
    val id: Long,
) {
    companion object {
        const val TableName = "user_product_progress"
    }
}
