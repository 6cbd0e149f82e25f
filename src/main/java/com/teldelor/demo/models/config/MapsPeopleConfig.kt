package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * location has no default and must always be passed, though null is allowed.
 */
data class MapsPeopleConfig(
    @field:c_2("event") val event: Long = 0,
    @field:c_2("api-key") val apiKey: String? = null,
    @field:c_2("location") val location: MapsPeopleConfigLocation?,
)
