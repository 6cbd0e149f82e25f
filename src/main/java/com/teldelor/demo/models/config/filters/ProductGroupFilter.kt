/*
 * Describes one product group: its id, optional name, category id list and integer order.
 */
package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName

data class ProductGroupFilter(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("ids")
    val categories: List<Long>? = null,
    @SerializedName("order")
    val order: Int = 0
)
