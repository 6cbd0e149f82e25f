package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links an exhibitor to one of its media items (content_media id).
 */
@Entity(tableName = RelationExhibitorMediaEntity.TableName, primaryKeys = ["exhibitor", "content"])
data class RelationExhibitorMediaEntity(
    val exhibitor: Long,
    val content: Long,
) {
    companion object {
        const val TableName = "relation_exhibitor_media"
    }
}
