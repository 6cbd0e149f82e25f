/*
 * Holds one product as read by Gson and passed between Android components as a Parcelable, and
 * derives extra values from its raw fields. Both derived values are computed lazily: the
 * plain-text description and the embed size parsed from the embed markup. The search and the name
 * lookup read only fields of this class. The name lookup matches each field's SerializedName
 * annotation, so changing an annotation value or its alternates changes what a name finds.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import com.teldelor.demo.models.CustomInfoArray
import com.teldelor.demo.tools.db.entity.helpers.DescriptionCleanedInterface
import com.teldelor.demo.tools.db.entity.helpers.VideoFieldsInterface
import com.teldelor.demo.tools.db.entity.helpers.VideoType
import com.teldelor.demo.tools.extension.fromHtml
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

@Parcelize
data class ProductEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("exhibitor_id") val exhibitor: Long? = null,
    @SerializedName("name") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @Transient val signature: String = System.currentTimeMillis().toString(),
    @SerializedName("video_type") override val videoType: VideoType? = null,
    @SerializedName("embed") override val videoEmbed: String? = null,
    @SerializedName("video_url") override val videoLink: String? = null,
    @SerializedName("slug") val slug: String? = null,
) : DescriptionCleanedInterface, Parcelable, VideoFieldsInterface {

    /**
     * Declared in the class body, so the data-class equals, hashCode and copy ignore it, and
     * Parcelize does not write it.
     */
    @SerializedName("custom_info")
    var customInfo: CustomInfoArray? = null

    @IgnoredOnParcel
    override val descriptionCleaned by lazy {
        // A null description gives null. Otherwise the HTML is turned into text and trimmed, once
        // per instance.
        description?.fromHtml()?.toString()?.trim().also {
            "descriptionCleaned: '$it'"
        }
    }

    // Reads the width and height attributes from the embed markup
    @IgnoredOnParcel
    override val embedVideoDimension by lazy {
        // The first width="..." match is used, and text that is not a number, such as "100%",
        // gives null.
        val width = videoEmbed?.let { Regex("width=\"([^\"]+)\"").find(it) }?.groupValues?.getOrNull(1)?.toIntOrNull()
        val height = videoEmbed?.let { Regex("height=\"([^\"]+)\"").find(it) }?.groupValues?.getOrNull(1)?.toIntOrNull()
        // Both values must parse. For example, width="560" and height="315" give Size(560, 315).
        if (width != null && height != null)
            Size(width, height)
        else null
    }

    /**
     * A null value or an exception thrown by the field access both give null.
     */
    fun getFieldValue(field: Field): String? {
        return try {
            field.get(this)?.toString()
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Matches ignore case. The first call also computes descriptionCleaned.
     */
    fun searchBaseFields(text: String): Boolean {
        return title?.contains(text, ignoreCase = true) == true ||
                descriptionCleaned?.contains(text, ignoreCase = true) == true
    }

    // Finds the field whose serialized name or alternate matches the given name
    fun getFieldValue(name: String?): String? {
        // A null name returns null and does no search.
        name ?: return null
        // Only fields declared on this class are scanned. The first field whose annotation value
        // or alternates equal the name wins.
        this::class.java.declaredFields.forEach { field ->
            field.annotations.forEach { annotation ->
                if (annotation is SerializedName && (annotation.value == name || annotation.alternate.contains(name))) {
                    // An access failure returns null at once, without trying any later field.
                    return try {
                        field.get(this)?.toString()
                    } catch (ignored: Exception) {
                        null
                    }
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Name of the product table.
         */
        const val TableName = "product"
    }
}
