package com.teldelor.demo.tools.analytics.network

import com.google.gson.annotations.SerializedName

/**
 * The statistics endpoints' answer: whether the actions were stored, and a message when not.
 */
data class AnalyticResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("message")
    val message: String? = null
)
