/*
 * Parcelable record of an id, optional rank and BMObjectType, with Gson key names for reading it
 * from JSON.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable

import com.teldelor.demo.matching.model.BMObjectType

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class UserBMEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("perc")
    val rank: Float? = 0f,
    @SerializedName("type")
    val type: BMObjectType? = null
) : Parcelable {
    companion object {
        const val Table: String = "user_bm"
    }
}
