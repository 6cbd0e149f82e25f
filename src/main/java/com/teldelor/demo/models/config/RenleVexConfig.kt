/*
 * Maps three JSON keys to non-null properties: two strings and an integer code.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class RenleVexConfig(
    @SerializedName("hash_map_release")
    val hashMapRelease: String,
    @SerializedName("hash_map_debug")
    val hashMapDebug: String,
    @SerializedName("secret_code")
    val secretCode: Int
)
