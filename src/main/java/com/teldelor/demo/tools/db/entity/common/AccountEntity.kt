/*
 * Holds a person record that Room stores in the visitor table keyed by id, that Gson fills from
 * JSON and that Android components pass as a Parcelable. The constructor properties are the
 * columns that are stored and parceled. The @Ignore properties in the body travel only in JSON.
 * The title helpers use the shared fullName rule in the companion. writeToParcel and
 * createFromParcel must list the same fields in the same order, because a Parcel carries no field
 * names.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.models.CustomInfoArray
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.CryptedString
import java.lang.reflect.Field

const val ACCOUNT_COMPANY = "company"
const val ACCOUNT_GENDER = "gender"
const val ACCOUNT_POSITION = "position"

/**
 * One row of the visitor table: a person of the event (visitor, speaker, moderator, exhibitor owner
 * or team member). Gson reads it from the sync's visitor lists; the serialized names are the JSON
 * keys. ownCategories, interestCategories and customInfo come with the JSON only and are written to
 * their own tables.
 */
@Entity(tableName = AccountEntity.TableName, primaryKeys = ["id"])
data class AccountEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_id") val countryId: Long? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("org_name") val orgName: String? = null,
    @SerializedName("org_id") val orgId: String? = null,
    @SerializedName("code") val barCode: Long? = null,
    @SerializedName("ext_barcode") val extBarcode: String? = null,
    @SerializedName("exhibitor_id") val exhibitor: Long? = null,
    @SerializedName("external_code") val externalCode: String? = null,
    @SerializedName("matchmaking_message") val message: String? = null,
    @SerializedName("gdpr") val gdpr: Boolean = true,
    @SerializedName("badge_id") val badge: Long? = null,
    @SerializedName("category_id") val category: Long? = null,
    @SerializedName("email") val email: CryptedString.Email? = null,
    @SerializedName("phone") val phone: CryptedString.Phone? = null,
    @SerializedName("web") val website: CryptedString.Web? = null,
    @SerializedName("speaker") val isSpeaker: Boolean = false,
    @SerializedName("moderator") val isModerator: Boolean = false,
    @Transient val signature: String = System.currentTimeMillis().toString(),
    @SerializedName("is_buyer") val isBuyer: Boolean = false,
    @SerializedName("exhibitor_role") val exhibitorRole: ExhibitorRole? = null,
    @SerializedName("status") val status: AccountStatus = AccountStatus.STATUS_ACTIVE,
    @SerializedName("description") val description: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("social_links") val socialLinks: SocialLinks? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("birthdate") val birthdate: String? = null,
    @SerializedName("external_qr") val externalQR: String? = null,
) : Parcelable {

    /**
     * A person known only by a full name (chat participants): the name is kept as first name.
     */
    constructor(id: Long, name: String?, company: String?, position: String?) :
            this(id = id, firstName = name, company = company, position = position)

    // Because it is declared in the body, it stays out of the data class equals, hashCode,
    // toString and copy, and writeToParcel never writes it, so a parceled copy comes back with it
    // null.
    @Ignore
    @SerializedName("own_categories")
    var ownCategories: List<String>? = null

    // Like ownCategories, it travels in JSON only and is lost on a parcel round trip.
    @Ignore
    @SerializedName("interest_categories")
    var interestCategories: List<String>? = null

    // It travels in JSON only, is not stored by Room and is not parceled.
    @Ignore
    @SerializedName("custom_info")
    var customInfo: CustomInfoArray? = null

    /** Set only on a getByBarcode answer that reports an error. */
    @Ignore
    @SerializedName("error")
    var error: ApiError? = null

    /** "First Last", or null when both are missing. */
    val title: String? get() = fullName(firstName, lastName)

    // A plain alias of company, with no trimming or fallback.
    val companyname: String? get() = company

    /** "City, Country" from whichever of the two is present. */
    val location: String? get() = listOfNotNull(city?.takeIf { it.isNotBlank() }, country?.takeIf { it.isNotBlank() })
        .takeIf { it.isNotEmpty() }?.joinToString(", ")

    /** First letters of the first and last name, upper case. */
    val initials: String get() = listOfNotNull(firstName, lastName)
        .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")

    // Renders this account's value of a reflected field with toString. A null value gives null.
    // Any exception from Field.get, such as a Field of another class or one not made accessible,
    // is swallowed and also gives null.
    fun getFieldValue(field: Field): String? = try {
        field.get(this)?.toString()
    } catch (ignored: Exception) {
        null
    }

    // A case-insensitive substring match. Because title joins the trimmed names with one space,
    // "anna sm" matches first name "Anna" with last name "Smith". Null fields never match, but an
    // empty text matches any account that has one of the three fields set.
    fun searchBaseFields(text: String): Boolean =
        title?.contains(text, true) == true ||
                company?.contains(text, true) == true ||
                position?.contains(text, true) == true

    /** The title of an account as read by AccountDAO.accountTitle. */
    data class Title(val firstName: String?, val lastName: String?) {
        /**
         * Uses the same fullName rule as AccountEntity.title, so both give identical text for
         * identical names.
         */
        val title: String? get() = fullName(firstName, lastName)
    }

    // No file descriptors are written, so there are no content flags.
    override fun describeContents() = 0

    // Each line must pair one for one with a read in createFromParcel, since adding or reordering
    // a write on only one side shifts every later read onto the wrong field.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(gender)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(company)
        out.writeString(country)
        // Nullable Longs go through writeValue, which writes a type tag so that null survives, and
        // readValue with a cast restores them.
        out.writeValue(countryId)
        out.writeString(city)
        out.writeString(nationality)
        out.writeString(address)
        out.writeString(position)
        out.writeString(orgName)
        out.writeString(orgId)
        out.writeValue(barCode)
        out.writeString(extBarcode)
        out.writeValue(exhibitor)
        out.writeString(externalCode)
        out.writeString(message)
        // Booleans travel as 1 or 0 and are read back as != 0.
        out.writeInt(if (gdpr) 1 else 0)
        out.writeValue(badge)
        out.writeValue(category)
        // Only the inner value is written; the read side wraps it again in the matching
        // CryptedString subtype, and null stays null.
        out.writeString(email?.value)
        out.writeString(phone?.value)
        out.writeString(website?.value)
        out.writeInt(if (isSpeaker) 1 else 0)
        out.writeInt(if (isModerator) 1 else 0)
        // The signature is parceled, so a copy keeps the original's value instead of taking a new
        // time from the default.
        out.writeString(signature)
        out.writeInt(if (isBuyer) 1 else 0)
        // The enum travels by name and is rebuilt with valueOf, which throws if ExhibitorRole has
        // no constant of that name.
        out.writeString(exhibitorRole?.name)
        // Written as the int value; on read, a value that matches no AccountStatus falls back to
        // STATUS_ACTIVE.
        out.writeInt(status.value)
        out.writeString(description)
        out.writeString(slug)
        out.writeParcelable(socialLinks, flags)
        out.writeString(postcode)
        out.writeString(region)
        out.writeString(birthdate)
        out.writeString(externalQR)
    }

    // Named CREATOR so that the Android runtime finds the static creator field that Parcelable
    // requires.
    companion object CREATOR : Parcelable.Creator<AccountEntity> {
        const val TableName = "visitor"

        /**
         * Trims both parts, drops empty ones and joins the rest with a space: (" Anna ", "") gives
         * "Anna", and (null, "  ") gives null.
         */
        private fun fullName(first: String?, last: String?): String? =
            listOfNotNull(first?.trim(), last?.trim()).filter { it.isNotEmpty() }
                .takeIf { it.isNotEmpty() }?.joinToString(" ")

        /**
         * A null signature string becomes empty here.
         */
        override fun createFromParcel(parcel: Parcel) = AccountEntity(
            id = parcel.readLong(),
            gender = parcel.readString(),
            firstName = parcel.readString(),
            lastName = parcel.readString(),
            company = parcel.readString(),
            country = parcel.readString(),
            countryId = parcel.readValue(Long::class.java.classLoader) as Long?,
            city = parcel.readString(),
            nationality = parcel.readString(),
            address = parcel.readString(),
            position = parcel.readString(),
            orgName = parcel.readString(),
            orgId = parcel.readString(),
            barCode = parcel.readValue(Long::class.java.classLoader) as Long?,
            extBarcode = parcel.readString(),
            exhibitor = parcel.readValue(Long::class.java.classLoader) as Long?,
            externalCode = parcel.readString(),
            message = parcel.readString(),
            gdpr = parcel.readInt() != 0,
            badge = parcel.readValue(Long::class.java.classLoader) as Long?,
            category = parcel.readValue(Long::class.java.classLoader) as Long?,
            email = parcel.readString()?.let { CryptedString.Email(it) },
            phone = parcel.readString()?.let { CryptedString.Phone(it) },
            website = parcel.readString()?.let { CryptedString.Web(it) },
            isSpeaker = parcel.readInt() != 0,
            isModerator = parcel.readInt() != 0,
            signature = parcel.readString() ?: "",
            isBuyer = parcel.readInt() != 0,
            exhibitorRole = parcel.readString()?.let { ExhibitorRole.valueOf(it) },
            status = parcel.readInt().let { v -> AccountStatus.values().firstOrNull { it.value == v } } ?: AccountStatus.STATUS_ACTIVE,
            description = parcel.readString(),
            slug = parcel.readString(),
            socialLinks = parcel.readParcelable(SocialLinks::class.java.classLoader),
            postcode = parcel.readString(),
            region = parcel.readString(),
            birthdate = parcel.readString(),
            externalQR = parcel.readString(),
        )

        /**
         * Entries start as null.
         */
        override fun newArray(size: Int): Array<AccountEntity?> = arrayOfNulls(size)
    }
}
