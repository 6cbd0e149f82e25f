package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * Wrapper for the link object nested under the response data.
 */
data class LinkHashLink(
    @ProfileFieldName("link")
    val link: LinkHashData? = null
)
