package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * Key name fills title and hall_id fills hall; hall and coords default to null.
 */
@Parcelize
data class SectorEntity(
    @ProfileFieldName("id")
    val id: Long = 0L,

    @ProfileFieldName("name")
    val title: String? = null,

    @ProfileFieldName("hall_id")
    val hall: Long? = null,

    @ProfileFieldName("coords")
    val coords: String? = null
) : Parcelable {

    companion object {
        const val TableName = "sector"
    }
}
