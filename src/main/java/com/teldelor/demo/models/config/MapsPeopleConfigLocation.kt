/*
 * Latitude and longitude read by Gson, each 0.0 when its key is missing.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class MapsPeopleConfigLocation(
    @field:SerializedName("lat") val lat: Double = 0.0,
    @field:SerializedName("lon") val lon: Double = 0.0,
)
