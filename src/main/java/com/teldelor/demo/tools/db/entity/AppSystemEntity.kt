/*
 * Holds one nullable Long per AppSystemParam in app_system_data; since the enum is the primary
 * key, each parameter has at most one row.
 */
package com.teldelor.demo.tools.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = AppSystemEntity.Table)
data class AppSystemEntity(
    @PrimaryKey
    val parameter: AppSystemParam,
    val value: Long?
) {
    enum class AppSystemParam {
        CommonTimeStamp,
        VisitorTimeStamp,
        UserTimeStamp,
    }

    companion object {
        const val Table = "app_system_data"
    }
}
