/*
 * Defines the JSON payload of one timing record under Gson field names; action, os and application
 * fall back to fixed strings when callers omit them.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

/**
 * total is stored as given, not computed here; AnalyticSocketMessage's entity constructor passes
 * finish minus start.
 */
data class AnalyticSocketData(
    @SerializedName("in")
    val startTime: Long,
    @SerializedName("out")
    val endTime: Long,
    @SerializedName("total")
    val total: Long,
    @SerializedName("from")
    val from: String,
    @SerializedName("current")
    val current: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("application_id")
    val applicationId: Int,
    @SerializedName("action")
    val action: String = "setOnlineStat",
    @SerializedName("os")
    val os: String = "android",
    @SerializedName("application")
    val application: String = "2"
)
