/*
 * Gson settings tying an event id to an API key and a location; event defaults to 0 and the key to
 * null.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class MapsPeopleConfig(
    @field:SerializedName("event") val event: Long = 0,
    @field:SerializedName("api-key") val apiKey: String? = null,
    @field:SerializedName("location") val location: MapsPeopleConfigLocation?,
)
