package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links a session to one of its content items.
 */
@Entity(tableName = RelationSessionImageEntity.TableName, primaryKeys = ["session", "content"])
data class RelationSessionImageEntity(
    val session: Long,
    val content: Long,
) {
    companion object {
        const val TableName = "relation_session_media"
    }
}
