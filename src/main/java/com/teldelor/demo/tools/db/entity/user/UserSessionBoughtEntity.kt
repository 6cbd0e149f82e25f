/*
 * Holds one purchased-session record as a Room row, a Gson JSON object and a Parcelable, with the
 * same key used for JSON and column. Price, tax, discount and payment fields are nullable, so a
 * missing value stays null rather than zero.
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
@Entity(tableName = UserSessionBoughtEntity.TableName)
data class UserSessionBoughtEntity(
    @SerializedName("id")
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @SerializedName("offline_event_id")
    @ColumnInfo(name = "offline_event_id")
    val session: Long = 0,
    @SerializedName("price")
    @ColumnInfo(name = "price")
    val price: Double? = null,
    @SerializedName("tax")
    @ColumnInfo(name = "tax")
    val tax: Double? = null,
    @SerializedName("discount_value")
    @ColumnInfo(name = "discount_value")
    val discountValue: Double? = null,
    @SerializedName("discount_id")
    @ColumnInfo(name = "discount_id")
    val discount: Int? = null,
    @SerializedName("payment_status")
    @ColumnInfo(name = "payment_status")
    val status: Int? = null,
    @SerializedName("payment_method")
    @ColumnInfo(name = "payment_method")
    val method: Int? = null
) : Parcelable {
    companion object {
        const val TableName= "user_session_bought"
    }
}
