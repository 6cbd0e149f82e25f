package com.teldelor.demo.tools.analytics.network

import com.google.gson.annotations.SerializedName as c_2

data class ApiErrorResponse(
    @c_2("msg") val message: String?,
    @c_2("error") val error: String?,
) {
    /**
     * A missing msg or error is printed as "null".
     */
    override fun toString(): String {
        return "ApiResponse: msg: $message, error: $error"
    }
}
