package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs an event number with its settings; neither has a default.
 */
data class RenleVex(
    @c_2("event")
    val event: Long,
    @c_2("config")
    val config: RenleVexConfig
)
