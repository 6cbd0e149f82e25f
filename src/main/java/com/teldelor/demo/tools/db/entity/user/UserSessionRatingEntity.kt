package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

@Keep
@Parcelize
@Entity(
    tableName = UserSessionRatingEntity.TableName
)
/**
 * Keyed by session id, so each session holds at most one rating row.
 */
data class UserSessionRatingEntity(
    @PrimaryKey
    @c_2("session_id")
    @ColumnInfo("session_id")
    val session: Long = 0,
    @c_2("rate")
    @ColumnInfo("rate")
    val rating: Int = 0,
    @c_2("rate_note")
    @ColumnInfo("rate_note")
    val notes: String? = null,
    @Transient
    @ColumnInfo("stored")
    val stored: Boolean = true,
) : Parcelable {
    companion object {
        const val TableName = "user_session_rating"
    }
}
