/*
 * Gson model of the IP lookup reply, where a key missing from the reply leaves its field null.
 */
package com.teldelor.demo.tools.analytics.network

import com.google.gson.annotations.SerializedName

data class IpInfoEntity(
    @SerializedName("status") val status: Status? = null,
    @SerializedName("query") val ip: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("message") val message: String? = null
) {
    /**
     * Gson maps a status value other than these two names to null.
     */
    enum class Status {
        @SerializedName("success") Success,
        @SerializedName("fail") Fail
    }
}
