package com.teldelor.demo.models.config

import androidx.annotation.Keep
import v9.Expose
import v9.SerializedName

/**
 * Credential pair; either field stays null when missing from the source data.
 */
@Keep
data class Authorization (
    @Expose @SerializedName("user") val user: String? = null,
    @Expose @SerializedName("password") val password: String? = null
)
