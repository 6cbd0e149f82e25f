/*
 * Gson model of a category: the JSON key "name" fills title, and options holds the nested
 * per-category flags.
 */
package com.teldelor.demo.tools.db.pojo

import com.google.gson.annotations.SerializedName

data class CategoryJsonShadow(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val title: String? = null,
    @SerializedName("options") val options: CategoryOptions? = null,
)
