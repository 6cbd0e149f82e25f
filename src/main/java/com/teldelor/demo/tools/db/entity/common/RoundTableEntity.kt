package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * session and speakers sit outside the constructor, so equals, hashCode, toString and copy ignore
 * them, and copy resets both.
 */
@Keep
data class RoundTableEntity(
    @ProfileFieldName("id")
    val id: Long = 0L,

    @ProfileFieldName("title")
    val title: String? = null,

    @ProfileFieldName("description")
    val description: String? = null,

    @ProfileFieldName("seats")
    val seats: Int = 0,

    @ProfileFieldName("moderator_id")
    val moderator: Long? = null,

    @ProfileFieldName("tags")
    val tags: List<String?>? = null
) {
    // Not serialized; assigned after parsing
    @Transient
    var session: Long = 0L

    // Filled only by deserialization
    @ProfileFieldName("speakers")
    var speakers: List<Long?>? = null
        /**
         * Callers can read speakers but cannot assign it.
         */
        private set

    companion object {
        const val TableName = "round_table"
    }
}
