/*
 * Carries one nullable time value, which Gson binds to the "time" JSON field.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.google.gson.annotations.SerializedName

data class MeetingTimes(
    @field:SerializedName("time")
    val time: Long? = null
)
