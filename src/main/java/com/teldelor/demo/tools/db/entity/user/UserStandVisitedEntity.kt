/*
 * Room row marking a stand as visited; the stand id is the key, so each stand appears once.
 */
package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A stand the user has visited.
 */
@Entity(tableName = UserStandVisitedEntity.TableName, primaryKeys = ["stand"])
data class UserStandVisitedEntity(
    val stand: Long,
) {
    companion object {
        const val TableName = "user_visited_stand"
    }
}
