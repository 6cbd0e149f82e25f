/*
 * Pairs a value string with a text string, both optional, read from JSON.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class MeetingOtherLocation(
    @SerializedName("value") val value: String? = null,
    @SerializedName("text") val text: String? = null
)
