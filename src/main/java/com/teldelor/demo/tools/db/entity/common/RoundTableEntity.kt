/*
 * Holds one round table read from JSON by Gson, with its seat count, moderator, tags and speaker
 * ids.
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Session and speakers are declared outside the constructor, so the data-class equals, hashCode,
 * copy and toString ignore them.
 */
@Keep
data class RoundTableEntity(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("seats")
    val seats: Int = 0,

    @SerializedName("moderator_id")
    val moderator: Long? = null,

    @SerializedName("tags")
    val tags: List<String?>? = null
) {
    // Not serialized; assigned after parsing
    @Transient
    var session: Long = 0L

    // Filled only by deserialization
    @SerializedName("speakers")
    var speakers: List<Long?>? = null
        /**
         * Only code in this class or Gson's reflection can set speakers.
         */
        private set

    companion object {
        const val TableName = "round_table"
    }
}
