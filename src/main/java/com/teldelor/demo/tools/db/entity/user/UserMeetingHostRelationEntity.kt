/*
 * Room row linking a meeting to a host account; the key on both ids stores each meeting-account
 * pair once.
 */
package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A host account of a meeting.
 */
@Entity(tableName = UserMeetingHostRelationEntity.TableName, primaryKeys = ["meeting", "account"])
data class UserMeetingHostRelationEntity(
    val meeting: Long,
    val account: Long,
) {
    companion object {
        const val TableName = "user_meeting_host_relation"
    }
}
