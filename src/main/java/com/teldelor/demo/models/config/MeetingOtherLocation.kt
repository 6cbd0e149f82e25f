package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Either field is null when absent from the data.
 */
data class MeetingOtherLocation(
    @c_2("value") val value: String? = null,
    @c_2("text") val text: String? = null
)
