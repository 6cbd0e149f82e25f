/*
 * Declares a Room table whose only column is a session id primary key that callers must supply,
 * since it has no default and is not generated. Instances also travel as Parcelables.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(
    tableName = UserSessionEntity.TableName
)
data class UserSessionEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Long
) : Parcelable {
    companion object {
        const val TableName = "user_session"
    }
}
