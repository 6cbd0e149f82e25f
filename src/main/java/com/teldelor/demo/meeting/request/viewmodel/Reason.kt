package com.teldelor.demo.meeting.request.viewmodel

import com.google.gson.annotations.SerializedName as c_2

enum class Reason {
    /**
     * The tag strings differ from the constant names; SelfBlocked's uses a space.
     */
    @c_2("duration")
    Duration,
    @c_2("blocked_time")
    Blocked,
    @c_2("from_appointment")
    FromAppointment,
    @c_2("to_appointment")
    ToAppointment,
    @c_2("self blocked")
    SelfBlocked
}
