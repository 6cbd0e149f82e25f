/*
 * Keeps one meeting_check row per keyHash, with a time value and, by default, the creation time in
 * epoch milliseconds.
 */
package com.teldelor.demo.tools.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MeetingCheckTimeEntity.Table)
data class MeetingCheckTimeEntity(
    @PrimaryKey
    val keyHash: Int,
    val time: Long,
    val timestamp: Long = System.currentTimeMillis(),
) {
    companion object {
        const val Table = "meeting_check"
    }
}
