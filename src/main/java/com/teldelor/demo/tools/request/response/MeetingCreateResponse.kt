/*
 * Reply to creating a meeting: the id, a status flag, and optional text read from the msg key.
 */
package com.teldelor.demo.tools.request.response

import com.google.gson.annotations.SerializedName

data class MeetingCreateResponse(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("msg") val message: String? = null
)
