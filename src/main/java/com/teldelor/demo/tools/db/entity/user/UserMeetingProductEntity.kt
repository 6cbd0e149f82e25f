/*
 * Room row pairing a meeting with a product id; the key on both ids stores each pair once.
 */
package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity

/**
 * A product attached to a meeting.
 */
@Entity(tableName = UserMeetingProductEntity.TableName, primaryKeys = ["meeting", "product"])
data class UserMeetingProductEntity(
    val meeting: Long,
    val product: Long,
) {
    companion object {
        const val TableName = "user_meeting_product"
    }
}
