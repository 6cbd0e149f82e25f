package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links a session to one of its tags (tag_session id).
 */
@Entity(tableName = RelationSessionToTagEntity.TableName, primaryKeys = ["session", "tag"])
data class RelationSessionToTagEntity(
    val session: Long,
    val tag: Long,
) {
    companion object {
        const val TableName = "relation_session_tag"
    }
}
