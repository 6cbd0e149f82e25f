package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactEntity(
    /**
     * ID of the contact
     */
    @SerializedName("id")
    val id: Long = 0L,

    /**
     * Name of the contact
     */
    @SerializedName("name")
    val firstName: String? = null,

    /**
     * Last name of the contact
     */
    @SerializedName("last_name")
    val lastName: String? = null,

    /**
     * Position of the contact
     */
    @SerializedName("position")
    val position: String? = null,

    /**
     * Address of the contact
     */
    @SerializedName("address")
    val address: String? = null,

    /**
     * Phone number of the contact
     */
    @SerializedName("phone")
    val phone: String? = null,

    /**
     * Fax number of the contact
     */
    @SerializedName("fax")
    val fax: String? = null,

    /**
     * Email of the contact
     */
    @SerializedName("email")
    val email: String? = null,

    /**
     * ID of the contact's category
     */
    @SerializedName("category_id")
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
