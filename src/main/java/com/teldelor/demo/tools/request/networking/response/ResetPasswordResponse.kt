/*
 * Carries the id from a password reset reply, defaulting to 0 when not supplied.
 */
package com.teldelor.demo.tools.request.networking.response

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("id") val id: Long = 0,
)
