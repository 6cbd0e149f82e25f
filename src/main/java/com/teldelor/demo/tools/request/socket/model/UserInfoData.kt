package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName

/**
 * Kept open so UserGroupInfoData can extend it; both fields are optional and null by default.
 */
open class UserInfoData(
    @Optional
    @SerializedName("img")
    val image: String? = null,
    @Optional
    @SerializedName("name")
    val name: String? = null
)
