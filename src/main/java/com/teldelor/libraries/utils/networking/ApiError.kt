/*
 * Carries an error reported by a server or produced on the device. Gson reads it from "code" or
 * "id" and from "message" or "msg", and negative codes mark the ready-made client-side failures
 * below.
 */
package com.teldelor.libraries.utils.networking

import com.google.gson.annotations.SerializedName

/**
 * status is marked transient, so Gson neither reads nor writes it.
 */
data class ApiError(
    @SerializedName(value = "code", alternate = ["id"])
    val statusCode: Int = 0,

    @SerializedName(value = "message", alternate = ["msg"])
    val message: String? = null,

    @SerializedName(value = "errors")
    val errors: ServerError? = null,

    @Transient
    val status: Boolean = true
) {
    /**
     * Prints only the code and the message; errors and status are left out.
     */
    override fun toString(): String = "code: $statusCode, $message"

    companion object {
        const val STATUS_NO_CONNECTION = -1001
        const val STATUS_CANCELLED = -1002

        const val STATUS_OTHER = -1006
        const val STATUS_RECOGNIZE_SCANNED = -1007
        const val STATUS_TIMEOUT = -1008

        /**
         * These two are var, so any code can replace the shared instance at run time, while the
         * rest stay fixed.
         */
        var CancelledRequest = ApiError(STATUS_CANCELLED, "Cancelled request")
        var NoConnection = ApiError(STATUS_NO_CONNECTION, "No internet connection")
        val CannotRecognizeScannedCode = ApiError(STATUS_RECOGNIZE_SCANNED, "Cannot recognize scanned code")
        val TimeoutException = ApiError(STATUS_TIMEOUT, "Timeout error")
        val SomeError = ApiError(STATUS_OTHER, "Something went wrong")
    }
}
