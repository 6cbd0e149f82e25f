/*
 * A plain badge record holding a name, type, category, image, code, color and Boolean flags named
 * after account fields; its companion holds the table name "badge".
 */
package com.teldelor.demo.tools.db.entity.common

data class BadgeEntity(
    val id: Long,
    val name: String?,
    val type: String?,
    val category_id: Long?,
    val image: String?,
    val photo: Boolean,
    val gender: Boolean,
    val fullname: Boolean,
    val position: Boolean,
    val companyname: Boolean,
    val countryname: Boolean,
    val city: Boolean,
    val code: String?,
    val show_badge: Boolean,
    val color: String?,
) {
    companion object {
        const val TableName = "badge"
    }
}
