/*
 * Room row for a timing record keyed by a uuid string, storing an original and destination pair
 * with start and finish values; the uuid is both the primary key and a unique index.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
        tableName = AnalyticTimingEntity.Table,
        indices = [Index(value = ["uuid"], unique = true)]
)
data class AnalyticTimingEntity(
        @PrimaryKey val uuid: String,
        @ColumnInfo(name = "original") val original: String,
        @ColumnInfo(name = "destination") val destination: String,
        @ColumnInfo(name = "start") val start: Long,
        @ColumnInfo(name = "finish") val finish: Long
) {
    companion object {
        const val Table = "timing"
    }
}
