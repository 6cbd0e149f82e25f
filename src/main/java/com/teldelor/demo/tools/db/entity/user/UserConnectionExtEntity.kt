package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * An account the user is connected with (extended list); only the id is kept.
 */
@Entity(tableName = UserConnectionExtEntity.TableName, primaryKeys = ["id"])
data class UserConnectionExtEntity(
    val id: Long,
) {
    companion object {
        const val TableName = "user_connection_ext"
    }
}
