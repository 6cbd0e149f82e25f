/*
 * Base user payload: an optional image sent as "img" and an optional name, both null by default.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UserInfoData(
    @Expose
    @SerializedName("img")
    val image: String? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null
)
