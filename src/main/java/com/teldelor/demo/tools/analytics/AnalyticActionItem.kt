package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName as c_2

/**
 * timestamp defaults to the epoch milliseconds at construction, held as a decimal string such as
 * "1700000000000".
 */
data class AnalyticActionItem(
    @c_2("action")
    val action: AnalyticAction,
    @c_2("object_type")
    val objectType: AnalyticObjectType? = null,
    @c_2("object_id")
    val objectId: String? = null,
    @c_2("additional_id")
    val additionalId: String? = null,
    @c_2("data")
    val data: AnalyticData? = null,
    @c_2("timestamp")
    val timestamp: String = System.currentTimeMillis().toString()
): AnalyticActionSealed() {

    /**
     * A plain class, so AnalyticActionItem equality compares data by reference.
     */
    class AnalyticData(
        @c_2("object_types")
        val objectTypes: ObjectTypes? = null,
        @c_2("country")
        val country: String? = null,
        @c_2("ip")
        val ip: String? = null,
    ) {
        override fun toString(): String = "(objectTypes=$objectTypes, country=$country, ip=$ip)"
    }

}
