/*
 * Holds a track's display fields, sort order and a count, kept under shrinking.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

@Keep
data class SessionTrack(
    val id: Long,
    val title: String?,
    val description: String?,
    val color: String?,
    val order: Long,
    val count: Int
)
