/*
 * Holds one exhibitor as a Room row, fills from JSON through Gson, and passes between Android
 * components as a Parcelable. The getters below build display values from the stored fields, and
 * searchBaseFields matches free text against four of them. writeToParcel and createFromParcel must
 * handle the same fields in the same order with matching types. The @Ignore lists are neither
 * stored in the table nor written to the parcel, so a copy rebuilt from a parcel has them all
 * null. signature is marked @Transient, so Gson leaves it out.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.tools.db.entity.helpers.VideoFieldsInterface
import com.teldelor.demo.tools.db.entity.helpers.VideoType
import com.teldelor.libraries.utils.networking.CryptedString

/**
 * One row of the exhibitor table, read by Gson from the sync's exhibitor list. images, media,
 * tags, activityCategories and interestCategories come with the JSON only; the sync writes them
 * to their relation tables.
 */
@Entity(tableName = ExhibitorEntity.TableName)
data class ExhibitorEntity(
    @PrimaryKey @SerializedName("id") val id: Long = 0,
    @SerializedName("account_id") val account: Long? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_id") val countryId: Long? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("stand_id") val stand: Long? = null,
    @SerializedName("external") val external: String? = null,
    @Transient val signature: String = System.currentTimeMillis().toString(),
    @SerializedName("category_id") val categoryId: Long? = null,
    @SerializedName("video_type") override val videoType: VideoType? = null,
    @SerializedName("embed") override val videoEmbed: String? = null,
    @SerializedName("video_url") override val videoLink: String? = null,
    @SerializedName("is_new") val isNew: Boolean? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("header_mobile") val headerMobile: Boolean? = null,
    @SerializedName("header_tablet") val headerTablet: Boolean? = null,
    @SerializedName("about") val about: String? = null,
    @SerializedName("email") val email: CryptedString.Email? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("postal") val postCode: String? = null,
    @SerializedName("phone") val phone: CryptedString.Phone? = null,
    @SerializedName("fax") val fax: CryptedString.Fax? = null,
    @SerializedName("products") val products: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("matchmaking_message") val matchmakingMessage: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("is_parent_exhibitor") val isParentExhibitor: Boolean = false,
    @SerializedName("is_pavilion") val isPavilion: Boolean = false,
    @SerializedName("parent_exhibitor") val parentExhibitor: Long = 0,
    @SerializedName("stand_title") val standTitle: String? = null,
    @SerializedName("hall_title") val hallTitle: String? = null,
) : Parcelable, VideoFieldsInterface {

    // The id lists exist only on objects freshly parsed from JSON, because @Ignore keeps Room from
    // mapping them to columns. A row loaded from the database, or a parcel copy, has null here.
    @Ignore
    @SerializedName("images")
    var images: List<Long>? = null

    // Same lifecycle as images: filled by Gson only, and null after loading or unparceling.
    @Ignore
    @SerializedName("media")
    var media: List<Long>? = null

    // Same lifecycle as images: filled by Gson only, and null after loading or unparceling.
    @Ignore
    @SerializedName("tags")
    var tags: List<Long>? = null

    // Same lifecycle as images: filled by Gson only, and null after loading or unparceling.
    @Ignore
    @SerializedName("activity_categories")
    var activityCategories: List<Long>? = null

    // Same lifecycle as images: filled by Gson only, and null after loading or unparceling.
    @Ignore
    @SerializedName("interest_categories")
    var interestCategories: List<Long>? = null

    // Falls back to an empty string when company is null, so callers always get a non-null title.
    val title: String get() = company ?: ""

    /** "City, Country" from whichever of the two is present. */
    val location: String get() = listOfNotNull(city?.takeIf { it.isNotBlank() }, country?.takeIf { it.isNotBlank() })
        .joinToString(", ")

    // Width and height attributes of the embed markup, as for products
    override val embedVideoDimension: Size? get() {
        // Takes the first width="…" attribute in the embed markup and parses its value as an Int.
        // A value such as "100%" does not parse, so width becomes null.
        val width = videoEmbed?.let { Regex("width=\"([^\"]+)\"").find(it) }?.groupValues?.getOrNull(1)?.toIntOrNull()
        // Height is read the same way. For example, markup with width="560" height="315" yields
        // 560 and 315.
        val height = videoEmbed?.let { Regex("height=\"([^\"]+)\"").find(it) }?.groupValues?.getOrNull(1)?.toIntOrNull()
        // Both numbers are required; if either attribute is missing or not numeric, no size is
        // reported.
        return if (width != null && height != null) Size(width, height) else null
    }

    // Matches case-insensitively. A null field never matches, while an empty text matches any
    // field that is not null, because contains("") is true.
    fun searchBaseFields(text: String): Boolean =
        company?.contains(text, true) == true ||
                description?.contains(text, true) == true ||
                about?.contains(text, true) == true ||
                standTitle?.contains(text, true) == true

    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // Each write below pairs with the argument at the same position in createFromParcel. Adding or
    // reordering a field on one side only shifts every later read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // Uses writeValue rather than writeLong so that null survives; readLongOrNull reads it
        // back.
        out.writeValue(account)
        out.writeString(company)
        out.writeString(country)
        out.writeValue(countryId)
        out.writeString(city)
        out.writeString(description)
        out.writeString(website)
        out.writeValue(stand)
        out.writeString(external)
        // signature is never null when written, but the reader still maps a null back to "".
        out.writeString(signature)
        out.writeValue(categoryId)
        // Writes the enum as its id. Reading looks the id up among VideoType.values(), and an id
        // with no match becomes null.
        out.writeValue(videoType?.id)
        out.writeString(videoEmbed)
        out.writeString(videoLink)
        out.writeValue(isNew)
        out.writeString(slug)
        out.writeValue(headerMobile)
        out.writeValue(headerTablet)
        out.writeString(about)
        // Writes only the wrapped value. The reader rebuilds CryptedString.Email, and likewise
        // Phone and Fax below, with their constructors.
        out.writeString(email?.value)
        out.writeString(address)
        out.writeString(postCode)
        out.writeString(phone?.value)
        out.writeString(fax?.value)
        out.writeString(products)
        out.writeString(region)
        out.writeString(matchmakingMessage)
        out.writeString(logo)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isParentExhibitor) 1 else 0)
        out.writeInt(if (isPavilion) 1 else 0)
        out.writeLong(parentExhibitor)
        out.writeString(standTitle)
        out.writeString(hallTitle)
    }

    // This is the Parcelable.Creator the Android framework uses to rebuild instances. It is named
    // CREATOR, which is the name Android looks up.
    companion object CREATOR : Parcelable.Creator<ExhibitorEntity> {
        const val TableName = "exhibitor"

        /**
         * readValue returns a boxed value or null, so the nullable cast keeps a written null as
         * null.
         */
        private fun Parcel.readLongOrNull() = readValue(Long::class.java.classLoader) as Long?
        private fun Parcel.readBooleanOrNull() = readValue(Boolean::class.java.classLoader) as Boolean?

        override fun createFromParcel(parcel: Parcel) = ExhibitorEntity(
            id = parcel.readLong(),
            account = parcel.readLongOrNull(),
            company = parcel.readString(),
            country = parcel.readString(),
            countryId = parcel.readLongOrNull(),
            city = parcel.readString(),
            description = parcel.readString(),
            website = parcel.readString(),
            stand = parcel.readLongOrNull(),
            external = parcel.readString(),
            signature = parcel.readString() ?: "",
            categoryId = parcel.readLongOrNull(),
            videoType = (parcel.readValue(Int::class.java.classLoader) as Int?)?.let { id -> VideoType.values().firstOrNull { it.id == id } },
            videoEmbed = parcel.readString(),
            videoLink = parcel.readString(),
            isNew = parcel.readBooleanOrNull(),
            slug = parcel.readString(),
            headerMobile = parcel.readBooleanOrNull(),
            headerTablet = parcel.readBooleanOrNull(),
            about = parcel.readString(),
            email = parcel.readString()?.let { CryptedString.Email(it) },
            address = parcel.readString(),
            postCode = parcel.readString(),
            phone = parcel.readString()?.let { CryptedString.Phone(it) },
            fax = parcel.readString()?.let { CryptedString.Fax(it) },
            products = parcel.readString(),
            region = parcel.readString(),
            matchmakingMessage = parcel.readString(),
            logo = parcel.readString(),
            isParentExhibitor = parcel.readInt() != 0,
            isPavilion = parcel.readInt() != 0,
            parentExhibitor = parcel.readLong(),
            standTitle = parcel.readString(),
            hallTitle = parcel.readString(),
        )

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ExhibitorEntity?> = arrayOfNulls(size)
    }
}
