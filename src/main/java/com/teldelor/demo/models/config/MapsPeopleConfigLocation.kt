package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Coordinates default to 0.0, so an absent value reads as zero, not null.
 */
data class MapsPeopleConfigLocation(
    @field:c_2("lat") val lat: Double = 0.0,
    @field:c_2("lon") val lon: Double = 0.0,
)
