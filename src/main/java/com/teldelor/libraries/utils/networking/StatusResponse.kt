/*
 * Gson model of a response body that carries only a boolean status.
 */
package com.teldelor.libraries.utils.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusResponse(
    @SerializedName("status")
    val status: Boolean? = null
)
