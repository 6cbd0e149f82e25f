/*
 * Holds a user name and password that Gson reads from the JSON keys "user" and "password", both
 * nullable.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Authorization (
    @Expose @SerializedName("user") val user: String? = null,
    @Expose @SerializedName("password") val password: String? = null
)
