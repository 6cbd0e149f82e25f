/*
 * Holds one hall record, read by Gson from the id, name, coord and url keys and passed between
 * Android components as a Parcelable. toJSData turns it into a keyed JSON fragment.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.app.EPApplication
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class HallEntity(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("name")
        val title: String? = null,
        @SerializedName("coord")
        val coords: String? = null,
        @SerializedName("url")
        var url: String? = null,
) : Parcelable {

    /**
     * Produces a "hall_<id>" entry for a larger map, not a whole object. coords goes in unquoted,
     * so it must already be JSON text. The title passes through Gson so its quotes are escaped.
     */
    fun toJSData(): String = "\"hall_$id\":{\"id\":$id,\"name\":${Gson().toJson("$title")}," +
            "\"image\":\"${EPApplication.floorPlanInfoHelper.convertedImageUrl(url ?: "")}\",\"showStandNames\":\"\"," +
            "\"showCompanyNames\":\"\",\"is_conf\":false,\"points\":$coords}"

    /**
     * Write order must match the reads in CREATOR, or the fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(coords)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TableName = "hall"

        @JvmField
        val CREATOR = object : Parcelable.Creator<HallEntity> {
            override fun createFromParcel(parcel: Parcel): HallEntity {
                return HallEntity(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HallEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
