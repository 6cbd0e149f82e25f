package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ContactEntity(
    /**
     * ID of the contact
     */
    @c_2("id")
    val id: Long = 0L,

    /**
     * Name of the contact
     */
    @c_2("name")
    val firstName: String? = null,

    /**
     * Last name of the contact
     */
    @c_2("last_name")
    val lastName: String? = null,

    /**
     * Position of the contact
     */
    @c_2("position")
    val position: String? = null,

    /**
     * Address of the contact
     */
    @c_2("address")
    val address: String? = null,

    /**
     * Phone number of the contact
     */
    @c_2("phone")
    val phone: String? = null,

    /**
     * Fax number of the contact
     */
    @c_2("fax")
    val fax: String? = null,

    /**
     * Email of the contact
     */
    @c_2("email")
    val email: String? = null,

    /**
     * ID of the contact's category
     */
    @c_2("category_id")
    val category: Long? = null,

    /**
     * Not serialized; defaults to the creation time in milliseconds
     */
    @Transient
    val signature: String = System.currentTimeMillis().toString()
) {
    companion object {
        const val TableName = "contact"
    }
}
