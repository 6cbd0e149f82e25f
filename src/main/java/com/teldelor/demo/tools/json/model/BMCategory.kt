package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable and default to null, so an absent key leaves null.
 */
data class BMCategory(
    @c_2("id") val id: String? = null,
    @c_2("type") val type: String? = null
)
