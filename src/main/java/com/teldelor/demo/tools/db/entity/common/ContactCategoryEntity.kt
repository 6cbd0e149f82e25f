/*
 * @Keep stops code shrinking from removing or renaming this Gson-read class and its members.
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactCategoryEntity(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String? = null
) { companion object {
    const val TableName = "contact_category"
} }
