package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds separate hash-map strings for release and debug builds.
 */
data class RenleVexConfig(
    @c_2("hash_map_release")
    val hashMapRelease: String,
    @c_2("hash_map_debug")
    val hashMapDebug: String,
    @c_2("secret_code")
    val secretCode: Int
)
