package com.teldelor.demo.tools.analytics.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
        tableName = AnalyticTimingEntity.Table
)
/**
 * The property original maps to the column "source", so raw queries must use "source". A repeated
 * uuid conflicts on insert.
 */
data class AnalyticTimingEntity(
        @PrimaryKey val uuid: String,
        @ColumnInfo(name = "source") val original: String,
        @ColumnInfo(name = "destination") val destination: String,
        @ColumnInfo(name = "start") val start: Long,
        @ColumnInfo(name = "finish") val finish: Long
) {
    companion object {
        const val Table = "timing"
    }
}
