/*
 * Floor plan settings from Gson: optional RenleVex and MapsPeopleConfig lists, each null when its
 * key is missing.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class FloorPlanConfig(
    @field:SerializedName("renlevex") val renleVex: List<RenleVex>? = null,
    @field:SerializedName("maps-people") val mapsPeople: List<MapsPeopleConfig>? = null
)
