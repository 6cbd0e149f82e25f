package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links an exhibitor to one of its tags.
 */
@Entity(tableName = RelationExhibitorTagEntity.TableName, primaryKeys = ["exhibitor", "tag"])
data class RelationExhibitorTagEntity(
    val exhibitor: Long,
    val tag: Long,
) {
    companion object {
        const val TableName = "relation_exhibitor_tag"
    }
}
