/*
 * Pairs a session type entity with a speaker id, kept under shrinking.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity

@Keep
data class SessionType(
    val sessionType: SessionTypeEntity,
    val speaker: Long
)
