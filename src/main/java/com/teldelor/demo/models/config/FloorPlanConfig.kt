package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both provider lists default to null, so either may be missing.
 */
data class FloorPlanConfig(
    @field:c_2("renlevex") val renleVex: List<RenleVex>? = null,
    @field:c_2("maps-people") val mapsPeople: List<MapsPeopleConfig>? = null
)
