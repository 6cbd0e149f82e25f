package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * An account whose favourite state is being sent to the server.
 */
@Entity(tableName = UserAccountProgressEntity.TableName, primaryKeys = ["id"])
data class UserAccountProgressEntity(
    val id: Long,
) {
    companion object {
        const val TableName = "user_account_progress"
    }
}
