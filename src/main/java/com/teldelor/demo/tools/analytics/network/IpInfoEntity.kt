package com.teldelor.demo.tools.analytics.network

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property defaults to null, so keys missing from the reply stay null.
 */
data class IpInfoEntity(
    @c_2("status") val status: Status? = null,
    @c_2("query") val ip: String? = null,
    @c_2("countryCode") val countryCode: String? = null,
    @c_2("message") val message: String? = null
) {
    enum class Status {
        @c_2("success") Success,
        @c_2("fail") Fail
    }
}
