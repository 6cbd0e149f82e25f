/*
 * Holds an exhibitor's brand, which Gson reads from JSON. @Parcelize generates its Parcelable code
 * from the constructor properties only.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.helpers.DescriptionCleanedInterface
import com.teldelor.demo.tools.extension.fromHtml
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandEntity(
	@SerializedName("id")
	val id: Long = 0,
    @SerializedName("name")
	val name: String? = null,
    @SerializedName("image")
	val image: String? = null,
    @SerializedName("exhibitor_id")
    val exhibitor: Long? = null,
    @SerializedName("description")
	val info: String? = null,
    @SerializedName("website")
	val web: String? = null,
    @SerializedName("signature")
    val signature: String = System.currentTimeMillis().toString()
) : DescriptionCleanedInterface, Parcelable {

    /**
     * It is ignored on parcel and settable only inside the class, so Gson fills it by reflection
     * and a parceled copy has it null.
     */
    @IgnoredOnParcel
    @SerializedName("categories")
    var categories: MutableList<Long>? = null
        private set

    @IgnoredOnParcel
    override val descriptionCleaned: String? by lazy {
        info?.fromHtml()?.toString()?.trim().also {
            "descriptionCleaned: '$it'"
        }
    }

    /**
     * A case-insensitive substring search over name, website and the cleaned description, so
     * markup in info never matches.
     */
    fun searchBaseFields(text: String): Boolean =
        name?.contains(text, true) == true
                || web?.contains(text, true) == true
                || descriptionCleaned?.contains(text, true) == true

    companion object {
        const val TableName = "brand"
    }
}
