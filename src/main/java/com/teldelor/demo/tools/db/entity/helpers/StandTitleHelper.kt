/*
 * Holds a nullable hall and stand value, either of which may be absent.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

@Keep
data class StandTitleHelper(
    val hall: String?,
    val stand: String?
)
