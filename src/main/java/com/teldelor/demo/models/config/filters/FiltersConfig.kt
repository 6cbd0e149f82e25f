package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName as c_2

/**
 * productGroups is non-null and has no default.
 */
data class FiltersConfig(
    @c_2("product_groups")
    val productGroups: List<ProductGroupFilter>
)
