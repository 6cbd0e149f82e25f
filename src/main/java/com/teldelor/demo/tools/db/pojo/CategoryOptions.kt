/*
 * Per-category feature flags parsed by Gson. A missing key leaves its flag false, and the JSON key
 * disable_buyers_list fills buyersList.
 */
package com.teldelor.demo.tools.db.pojo

import com.google.gson.annotations.SerializedName

data class CategoryOptions(
    @SerializedName("messages") val messages: Boolean = false,
    @SerializedName("meetings") val meetings: Boolean = false,
    @SerializedName("matchmaking") val matchmaking: Boolean = false,
    @SerializedName("delegates") val delegates: Boolean = false,
    @SerializedName("disable_buyers_list") val buyersList: Boolean = false
)
