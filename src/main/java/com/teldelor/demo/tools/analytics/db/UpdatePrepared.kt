package com.teldelor.demo.tools.analytics.db

import androidx.room.ColumnInfo

/**
 * Partial update of app_analytics: sets the sending flag of the row with this id.
 */
data class UpdatePrepared(
  val id: Long,
  @ColumnInfo(name = "sending") val isPrepared: Boolean
)
