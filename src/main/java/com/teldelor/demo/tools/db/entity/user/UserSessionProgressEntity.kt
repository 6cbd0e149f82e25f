/*
 * Declares a Room table of progress ids whose single primary key column must be supplied, having
 * neither a default nor generation. Instances also travel as Parcelables.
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
    tableName = UserSessionProgressEntity.TableName
)
data class UserSessionProgressEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Long
) : Parcelable {
    companion object {
        const val TableName = "user_session_progress"
    }
}
