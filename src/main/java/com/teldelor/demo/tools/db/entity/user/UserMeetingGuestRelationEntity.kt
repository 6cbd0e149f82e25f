/*
 * Room row linking a meeting to a guest account; the key on both ids stores each meeting-account
 * pair once.
 */
package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A guest account of a meeting.
 */
@Entity(tableName = UserMeetingGuestRelationEntity.TableName, primaryKeys = ["meeting", "account"])
data class UserMeetingGuestRelationEntity(
    val meeting: Long,
    val account: Long,
) {
    companion object {
        const val TableName = "user_meeting_guest_relation"
    }
}
