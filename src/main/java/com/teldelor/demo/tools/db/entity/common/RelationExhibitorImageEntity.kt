package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links an exhibitor to one of its images (content_image id).
 */
@Entity(tableName = RelationExhibitorImageEntity.TableName, primaryKeys = ["exhibitor", "content"])
data class RelationExhibitorImageEntity(
    val exhibitor: Long,
    val content: Long,
) {
    companion object {
        const val TableName = "relation_exhibitor_image"
    }
}
