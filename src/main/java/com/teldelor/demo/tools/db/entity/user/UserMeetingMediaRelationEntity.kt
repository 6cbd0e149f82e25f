/*
 * Room row pairing a meeting with a media id; the key on both ids keeps one row per pair.
 */
package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A media item attached to a meeting.
 */
@Entity(tableName = UserMeetingMediaRelationEntity.TableName, primaryKeys = ["meeting", "media"])
data class UserMeetingMediaRelationEntity(
    val meeting: Long,
    val media: Long,
) {
    companion object {
        const val TableName = "user_meeting_media"
    }
}
