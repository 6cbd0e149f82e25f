/*
 * Keeps one user rating per session in Room, keyed by session id, with a score and an optional
 * note. It is also Parcelable and mapped to JSON by Gson.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
@Entity(
    tableName = UserSessionRatingEntity.TableName
)
data class UserSessionRatingEntity(
    @PrimaryKey
    @SerializedName("session_id")
    @ColumnInfo("session_id")
    val session: Long = 0,
    @SerializedName("rate")
    @ColumnInfo("rate")
    val rating: Int = 0,
    @SerializedName("rate_note")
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
