package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * Kept open so UserGroupInfoData can extend it; both fields are optional and null by default.
 */
open class UserInfoData(
    @Optional
    @ProfileFieldName("img")
    val image: String? = null,
    @Optional
    @ProfileFieldName("name")
    val name: String? = null
)
