/*
 * Describes one sector of a hall, read from JSON by Gson and passed between Android components as
 * a Parcelable.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The JSON key name fills title, and coords stays a raw string.
 */
@Parcelize
data class SectorEntity(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("name")
    val title: String? = null,

    @SerializedName("hall_id")
    val hall: Long? = null,

    @SerializedName("coords")
    val coords: String? = null
) : Parcelable {

    companion object {
        const val TableName = "sector"
    }
}
