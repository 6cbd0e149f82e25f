package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each flag is false whenever its value is not supplied.
 */
data class ConfigHide(
    @c_2("location")
    val location: Boolean = false,
    @c_2("members_list")
    val members: Boolean = false,
    @c_2("language")
    val language: Boolean = false
)
