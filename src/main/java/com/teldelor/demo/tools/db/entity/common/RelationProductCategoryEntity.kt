package com.teldelor.demo.tools.db.entity.common

import com.google.gson.annotations.SerializedName as c_2

/**
 * Links one product to one category under its own id.
 */
data class RelationProductCategoryEntity(
    @c_2("id") val id: Long = 0,
    @c_2("product_id") val product: Long = 0L,
    @c_2("category_id") val category: Long = 0L,
) {
    companion object {
        const val TableName = "relation_product_category"
    }
}
