package com.teldelor.demo.tools.db.entity.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * Each ProfileFieldName gives the profile key; exhibitor_id and category_id map to exhibitor and
 * category. gdpr defaults to true. signature has no key and defaults to the creation time in
 * milliseconds, so two default instances made at different moments are not equal.
 */
@Keep
data class UserAccountEntity(
    @ProfileFieldName("id") val id: Long = 0,
    @ProfileFieldName("gender") val gender: String? = null,
    @ProfileFieldName("first_name") val first_name: String? = null,
    @ProfileFieldName("last_name") val last_name: String? = null,
    @ProfileFieldName("company") val company: String? = null,
    @ProfileFieldName("country") val country: String? = null,
    @ProfileFieldName("city") val city: String? = null,
    @ProfileFieldName("address") val address: String? = null,
    @ProfileFieldName("position") val position: String? = null,
    @ProfileFieldName("bar_code") val bar_code: String? = null,
    @ProfileFieldName("exhibitor_id") val exhibitor: Long? = null,
    @ProfileFieldName("admin") val admin: Long? = null,
    @ProfileFieldName("badge_id") val badge_id: Long? = null,
    @ProfileFieldName("email") val email: String? = null,
    @ProfileFieldName("phone") val phone: String? = null,
    @ProfileFieldName("website") val website: String? = null,
    @ProfileFieldName("ext_barcode") val ext_barcode: String? = null,
    @ProfileFieldName("category_id") val category: Long? = null,
    @ProfileFieldName("message") val message: String? = null,
    @ProfileFieldName("gdpr") val gdpr: Boolean = true,
    @ProfileFieldName("nationality") val nationality: String? = null,
    val signature: String = System.currentTimeMillis().toString()
) {
    companion object {
        const val TableName = "user_visitor"
    }
}
