/*
 * Pairs an on/off flag with an optional list of category ids, defaulting to false and null.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class CustomCategoriesToShow(
    @SerializedName("active")
    val isActive: Boolean = false,
    @SerializedName("categories")
    val categories: List<Long>? = null
)
