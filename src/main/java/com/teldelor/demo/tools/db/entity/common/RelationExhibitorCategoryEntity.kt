/*
 * One exhibitor-to-category link with its own id. Keep stops code shrinking from removing the
 * class that Gson binds by reflection.
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelationExhibitorCategoryEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("exhibitor_id") val exhibitor: Long = 0L,
    @SerializedName("category_id") val category: Long = 0L,
) {
    companion object {
        const val TableName = "relation_exhibitor_category"
    }
}
