/*
 * Gson maps each JSON key named in SerializedName to its field; times keys are read as Long
 * values.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.google.gson.annotations.SerializedName

data class MeetingCheckTimes(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("times") val times: Map<Long, MeetingTimes>? = null,
)
