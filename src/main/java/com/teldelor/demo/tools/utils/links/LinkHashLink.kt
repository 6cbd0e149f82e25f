package com.teldelor.demo.tools.utils.links

import v9.ProfileFieldName

/**
 * Wrapper for the link object nested under the response data.
 */
data class LinkHashLink(
    @ProfileFieldName("link")
    val link: LinkHashData? = null
)
