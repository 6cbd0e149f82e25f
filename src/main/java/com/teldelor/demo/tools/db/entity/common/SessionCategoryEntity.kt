/*
 * Describes a session category that is stored as a Room table row, filled from JSON by Gson and
 * passed between components as a Parcelable. The companion object supplies four preset categories
 * and the Parcel creator. The lazy colorParsed turns the stored color text into a color int for
 * drawing. The order of writes in writeToParcel must match the order of reads in CREATOR.
 */
package com.teldelor.demo.tools.db.entity.common

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = SessionCategoryEntity.TableName
)
data class SessionCategoryEntity(
    @PrimaryKey @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("color") val color: String? = null,
    @ColumnInfo(name = "order_num") @SerializedName("order_num") val order: Long = 0L
) : Parcelable {
    companion object {
        const val TableName = "session_category"
        /**
         * The presets are lazy, so each string resource is looked up through EPApplication.epApp
         * only when that preset is first read. In each preset the id equals the order value, for
         * example Pending has id 1 and order 1.
         */
        val Pending: SessionCategoryEntity by lazy { SessionCategoryEntity(1, EPApplication.epApp.getString(R.string.pending), color = "#F8B530", order = 1L) }
        val Confirmed: SessionCategoryEntity by lazy { SessionCategoryEntity(0, EPApplication.epApp.getString(R.string.confirmed), color = "#41B351", order = 0L) }
        val Income: SessionCategoryEntity by lazy { SessionCategoryEntity(2, EPApplication.epApp.getString(R.string.incoming), color = "#1FA8E0", order = 2L) }
        val Cancelled: SessionCategoryEntity by lazy { SessionCategoryEntity(3, EPApplication.epApp.getString(R.string.canceled), color = "#FF0000", order = 3L) }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionCategoryEntity> {
            // Fields are read back in the same order writeToParcel writes them: id, title,
            // description, color, order. Changing one side without the other shifts every later
            // field.
            override fun createFromParcel(source: Parcel): SessionCategoryEntity
                    = SessionCategoryEntity(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readLong()
            )
            override fun newArray(size: Int): Array<SessionCategoryEntity?> = arrayOfNulls(size)
        }
    }

    // Falls back to light gray when the color is missing or cannot be parsed
    @delegate:Ignore
    val colorParsed: Int by lazy {
        if(color == null) Color.LTGRAY
        else try { Color.parseColor(color) } catch(e: Exception) { null } ?: Color.LTGRAY
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(color)
        out.writeLong(order)
    }
}
