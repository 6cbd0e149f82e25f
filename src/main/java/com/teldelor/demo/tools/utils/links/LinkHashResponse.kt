package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * Top-level reply: a numeric code and the link wrapper.
 */
class LinkHashResponse(
    @ProfileFieldName("code")
    val code: Int = 0,

    @ProfileFieldName("data")
    val data: LinkHashLink? = null
)
