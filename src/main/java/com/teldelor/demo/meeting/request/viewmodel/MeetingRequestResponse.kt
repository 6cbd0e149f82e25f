/*
 * Gson-mapped reply to a meeting request: a status flag and optional message.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.google.gson.annotations.SerializedName

data class MeetingRequestResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("msg") val msg: String? = null,
)
