/*
 * Three JSON-mapped visibility flags; every parameter defaults to false, so missing keys stay
 * false.
 */
package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName

data class ConfigHide(
    @SerializedName("location")
    val location: Boolean = false,
    @SerializedName("members_list")
    val members: Boolean = false,
    @SerializedName("language")
    val language: Boolean = false
)
