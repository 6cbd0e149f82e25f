package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults leave it inactive with a null, not empty, category list.
 */
data class CustomCategoriesToShow(
    @c_2("active")
    val isActive: Boolean = false,
    @c_2("categories")
    val categories: List<Long>? = null
)
