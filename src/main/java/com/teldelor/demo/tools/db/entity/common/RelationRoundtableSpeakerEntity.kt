package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links a round table to one of its speakers (visitor id).
 */
@Entity(tableName = RelationRoundtableSpeakerEntity.TableName, primaryKeys = ["roundtable", "speaker"])
data class RelationRoundtableSpeakerEntity(
    val roundtable: Long,
    val speaker: Long,
) {
    companion object {
        const val TableName = "relation_table_speaker"
    }
}
