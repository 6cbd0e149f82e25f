/*
 * Top-level Gson response carrying a numeric code and the nested link payload.
 */
package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName

class LinkHashResponse(
    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("data")
    val data: LinkHashLink? = null
)
