/*
 * One product-to-category link with its own row id. A missing JSON key leaves the value at 0.
 */
package com.teldelor.demo.tools.db.entity.common

import com.google.gson.annotations.SerializedName

data class RelationProductCategoryEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("product_id") val product: Long = 0L,
    @SerializedName("category_id") val category: Long = 0L,
) {
    companion object {
        const val TableName = "relation_product_category"
    }
}
