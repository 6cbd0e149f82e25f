/*
 * Pairs a Long event value with its nested RenleVexConfig for JSON mapping.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class RenleVex(
    @SerializedName("event")
    val event: Long,
    @SerializedName("config")
    val config: RenleVexConfig
)
