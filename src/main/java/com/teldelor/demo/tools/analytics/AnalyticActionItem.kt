/*
 * Gson record of one user action: the action, an optional object type, ids and extra data, and a
 * timestamp, each under a snake_case JSON key.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

/**
 * timestamp defaults to epoch milliseconds as a decimal string, taken when the object is
 * constructed; copy() keeps the original value unless a new one is passed.
 */
data class AnalyticActionItem(
    @SerializedName("action")
    val action: AnalyticAction,
    @SerializedName("object_type")
    val objectType: AnalyticObjectType? = null,
    @SerializedName("object_id")
    val objectId: String? = null,
    @SerializedName("additional_id")
    val additionalId: String? = null,
    @SerializedName("data")
    val data: AnalyticData? = null,
    @SerializedName("timestamp")
    val timestamp: String = System.currentTimeMillis().toString()
): AnalyticActionSealed() {

    /**
     * Every field is optional and stays null when not given.
     */
    class AnalyticData(
        @SerializedName("object_types")
        val objectTypes: ObjectTypes? = null,
        @SerializedName("country")
        val country: String? = null,
        @SerializedName("ip")
        val ip: String? = null,
    ) {
        override fun toString(): String = "(objectTypes=$objectTypes, country=$country, ip=$ip)"
    }

}
