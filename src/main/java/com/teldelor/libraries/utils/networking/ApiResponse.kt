/*
 * Holds a generic reply body that Gson reads from a server: a message, an error text, a numeric
 * code and a status flag. Each is null when the JSON omits it.
 */
package com.teldelor.libraries.utils.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse(
    @SerializedName("msg")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("status")
    val status: Boolean? = null
)
{
    override fun toString(): String = "ApiResponse: msg: $message, error: $error"
}
