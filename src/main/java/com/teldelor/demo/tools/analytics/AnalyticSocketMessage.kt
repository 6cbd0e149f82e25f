/*
 * Wraps one AnalyticSocketData under a "data" key beside a message string, forming the envelope
 * that is serialized and sent.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are private, so other code builds instances only through these constructors.
 */
data class AnalyticSocketMessage (
    @Expose
    @SerializedName("data")
    private val data: AnalyticSocketData,
    @Expose
    @SerializedName("message")
    private val message: String = "sendmessage"
) {
    constructor(startTime: Long, endTime: Long, total: Long, from: String, current: String, uuid: String, appId: Int) : this (
        AnalyticSocketData(startTime, endTime, total, from, current, uuid, appId)
    )
    /**
     * total is derived as finish minus start, so start 1000 and finish 4500 give 3500; original
     * and destination become from and current.
     */
    constructor(entity: AnalyticTimingEntity, appId: Int) : this (
        AnalyticSocketData(entity.start, entity.finish, entity.finish - entity.start, entity.original, entity.destination, entity.uuid, appId)
    )
}
