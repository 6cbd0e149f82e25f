/*
 * Gson maps the "accounts" array to a list of UserBMEntity, and @Keep stops the shrinker from
 * removing or renaming the class.
 */
package com.teldelor.demo.matching.model

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.user.UserBMEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class BMEntityResponse(
        @Expose @SerializedName("accounts") val list: List<UserBMEntity>? = null
)
