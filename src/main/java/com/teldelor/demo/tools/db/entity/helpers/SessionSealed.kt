package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import java.time.ZonedDateTime

/**
 * An item of the schedule lists: a session or a meeting, both with a time span and a category.
 */
sealed interface SessionSealed : FavoriteInterface {
    val start: ZonedDateTime
    val end: ZonedDateTime
    val title: String?
    val category: SessionCategoryEntity?
    val isOnline: Boolean
}
