package com.teldelor.demo.tools.request.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * With the defaults, a response lacking these fields has id 0 and status false.
 */
data class MeetingCreateResponse(
    @c_2("id") val id: Long = 0,
    @c_2("status") val status: Boolean = false,
    @c_2("msg") val message: String? = null
)
