/*
 * Records a sponsor banner interaction at a given place as an AnalyticActionSealed subclass,
 * serialized with snake_case Gson names.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

/**
 * timestamp defaults to epoch milliseconds at construction, kept as a decimal string.
 */
data class AnalyticSponsorActionItem(
    @SerializedName("action")
    val action: AnalyticAction,
    @SerializedName("object_id")
    val objectId: String,
    @SerializedName("place")
    val place: AnalyticSponsorPlace,
    @SerializedName("object_type")
    val objectType: AnalyticObjectType = AnalyticObjectType.Sponsor,
    @SerializedName("additional_type")
    val additionalType: String = "banner",
    @SerializedName("timestamp")
    val timestamp: String = System.currentTimeMillis().toString()
): AnalyticActionSealed()
