package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class RelationExhibitorCategoryEntity(
    @c_2("id") val id: Long = 0,
    @c_2("exhibitor_id") val exhibitor: Long = 0L,
    @c_2("category_id") val category: Long = 0L,
) {
    companion object {
        const val TableName = "relation_exhibitor_category"
    }
}
