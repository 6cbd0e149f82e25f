/*
 * One link between a product id and a brand id. Gson fills both, and a missing key leaves 0.
 */
package com.teldelor.demo.tools.db.entity.common

import com.google.gson.annotations.SerializedName

data class RelationBrandProductEntity(
    @SerializedName("product_id") val product: Long = 0L,
    @SerializedName("brand_id") val brand: Long = 0L,
) {
    companion object {
        const val TableName = "relation_brand_product"
    }
}
