/*
 * Image update reply holding a url and an error string, each nullable.
 */
package com.teldelor.demo.tools.request.response

data class UpdateImageResponse(
    val url: String? = null,
    val error: String? = null
)
