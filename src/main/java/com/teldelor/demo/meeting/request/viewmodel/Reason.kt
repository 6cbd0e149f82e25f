/*
 * Enumerates reason codes, each read and written by Gson as the JSON string in its annotation.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.google.gson.annotations.SerializedName

enum class Reason {
    @SerializedName("duration")
    Duration,
    @SerializedName("blocked_time")
    Blocked,
    @SerializedName("from_appointment")
    FromAppointment,
    @SerializedName("to_appointment")
    ToAppointment,
    /**
     * This serialized name has a space, unlike the underscored names above.
     */
    @SerializedName("self blocked")
    SelfBlocked
}
