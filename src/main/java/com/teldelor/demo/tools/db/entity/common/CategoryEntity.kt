/*
 * Holds a category parsed by Gson; the JSON key "name" fills title, and "parent_id" gives a parent
 * category's id.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryEntity(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val title: String? = null,
    @SerializedName("parent_id")
    val parent: Long? = null
): Parcelable {
    /**
     * A missing title renders as an empty string, never as "null".
     */
    override fun toString(): String {
        return title ?: ""
    }

    companion object {
        const val TableName = "category"
    }
}
