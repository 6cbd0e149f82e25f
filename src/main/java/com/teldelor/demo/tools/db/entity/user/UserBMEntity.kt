package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable

import com.teldelor.demo.matching.model.BMObjectType

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * rank defaults to 0f yet stays nullable, so readers must still handle null.
 */
@Parcelize
data class UserBMEntity(
    @c_2("id")
    val id: Long,
    @c_2("perc")
    val rank: Float? = 0f,
    @c_2("type")
    val type: BMObjectType? = null
) : Parcelable {
    companion object {
        const val Table: String = "user_bm"
    }
}
