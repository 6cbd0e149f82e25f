/*
 * Room row pairing a meeting with an image id; the key on both ids keeps one row per pair.
 */
package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * An image attached to a meeting.
 */
@Entity(tableName = UserMeetingImageRelationEntity.TableName, primaryKeys = ["meeting", "image"])
data class UserMeetingImageRelationEntity(
    val meeting: Long,
    val image: Long,
) {
    companion object {
        const val TableName = "user_meeting_image"
    }
}
