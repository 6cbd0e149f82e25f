/*
 * Gson model of an error body with optional msg and error fields.
 */
package com.teldelor.demo.tools.analytics.network

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
    @SerializedName("msg") val message: String?,
    @SerializedName("error") val error: String?,
) {
    /**
     * Any field that is null prints as the text null.
     */
    override fun toString(): String {
        return "ApiResponse: msg: $message, error: $error"
    }
}
