package com.teldelor.demo.meeting.request.viewmodel

import com.google.gson.annotations.SerializedName as c_2

/**
 * time defaults to null, so an absent value leaves it unset.
 */
data class MeetingTimes(
    @field:c_2("time")
    val time: Long? = null
)
