/*
 * Optional session_id with no @SerializedName, so Gson uses the field name as the key.
 */
package com.teldelor.demo.tools.json.model

data class DeleteSessionRatingHelper(
    val session_id: Long? = null
)
