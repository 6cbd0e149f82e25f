package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * Links a session to one of its sponsors.
 */
@Entity(tableName = RelationSponsorSessionEntity.TableName, primaryKeys = ["session", "sponsor"])
data class RelationSponsorSessionEntity(
    val session: Long,
    val sponsor: Long,
) {
    companion object {
        const val TableName = "relation_sponsor_session"
    }
}
