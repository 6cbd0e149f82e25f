/*
 * Panel record marked @Keep. session is @Transient, so serializers such as Gson skip it by
 * default.
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep

@Keep
data class PanelEntity(
        val id: Long,
        val title: String?,
        val description: String?,
        val seats: Int,
        val moderator: Long?,
        @Transient var session: Long?
) {
    companion object {
        const val TableName = "panel"
    }

}
