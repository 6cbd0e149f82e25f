/*
 * Lists the places where a sponsor action can occur; Gson writes each one under its lowercase
 * serialized name.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticSponsorPlace {
    @SerializedName("exhibitor")
    Exhibitor,
    @SerializedName("products")
    Products,
    @SerializedName("speakers")
    Speakers,
    @SerializedName("visitors")
    Visitors,
    @SerializedName("sessions")
    Sessions,
}
