/*
 * Holds one session record that Gson fills from JSON by the serialized names and that Android
 * passes between components as a Parcelable. writeToParcel and the private Parcel constructor must
 * handle the same fields in the same order, since a parcel has no field names. Each nullable
 * number, boolean or enum is preceded by an int flag, 0 for null and 1 for present. The properties
 * declared in the class body are not constructor parameters, so they are neither parcelled nor
 * part of the data-class equals, hashCode or copy.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.helpers.DescriptionCleanedInterface
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.extension.fromHtml
import java.time.ZonedDateTime
import kotlin.jvm.Transient
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SessionEntity(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("uid")
    val uid: String = "",

    @SerializedName(value = "utc_start", alternate = ["start"])
    val start: ZonedDateTime = ZonedDateTime.now(),

    @SerializedName(value = "utc_end", alternate = ["end"])
    val end: ZonedDateTime = ZonedDateTime.now(),

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("event_category_id")
    val category: Long? = null,

    @SerializedName("exhibitor_id")
    val exhibitor: Long? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("hall_id")
    val hall: Long? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("max_tickets")
    val maxTickets: Int? = null,

    @SerializedName("max_schedule")
    val maxSchedule: Int? = null,

    @SerializedName("round_table")
    val roundTable: Boolean = false,

    @SerializedName("online")
    val isOnline: Boolean = false,

    @SerializedName("online_type")
    val onlineType: SessionOnlineType? = null,

    @SerializedName("online_external")
    val onlineExternal: String? = null,

    @SerializedName("language_id")
    val languageId: Int = 0,

    @SerializedName("language_name")
    val language: String? = null,

    @SerializedName("type_id")
    val typeId: Long? = 0,

    @SerializedName("visible_all")
    val visibleAll: Boolean = false,

    @Transient
    val signature: String = System.currentTimeMillis().toString(),

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("active")
    val isActive: Boolean? = null,

    @SerializedName("sector_id")
    val sector: Long? = null,

    @SerializedName("logo_exist")
    val logoExists: Boolean? = false,
) : Parcelable, DescriptionCleanedInterface {

    // Gson honours @Expose only when it is built to require that annotation. This is the only
    // property here that carries it.
    @Expose
    @SerializedName("tags")
    var tags: List<TagSessionEntity>? = null

    @SerializedName("moderators")
    var moderators: List<Long>? = null

    @SerializedName("tables")
    var roundtables: List<RoundTableEntity>? = null

    @SerializedName("sponsors")
    var sponsors: List<Long>? = null

    @SerializedName("type_name")
    var typeName: String? = null

    @SerializedName("visible_for")
    var visibleFor: List<SessionVisibleItem>? = null

    // The JVM transient modifier makes Gson skip this field by default. Because it is not
    // parcelled either, an unparcelled copy always starts with false.
    @Transient
    var addToBasketInProgress = false

    // The value is computed once, on first access, from the constructor's description. Because
    // description is a val, the cached result cannot go stale.
    override val descriptionCleaned: String by lazy {
        // A null description yields "". For example, "<p> Hi </p>" becomes "Hi" once the fromHtml
        // result is converted to a String and trimmed.
        val src = description?.fromHtml()?.toString()?.trim() ?: ""
        // debug message is built but never emitted
        "descriptionCleaned: '$src'"
        // The lazy block returns its last expression, so the cleaned text is what gets stored.
        src
    }

    companion object {
        const val TableName = "session"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionEntity> {
            // Reading is delegated to the private constructor, which consumes values in the exact
            // order writeToParcel produced them.
            override fun createFromParcel(parcel: Parcel) = SessionEntity(parcel)

            override fun newArray(size: Int): Array<SessionEntity?> {
                // The returned array has every slot set to null.
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(uid)

            // ZonedDateTime implements Serializable, so these two fields go through Java
            // serialization rather than a primitive write.
            writeSerializable(start)
            writeSerializable(end)

            writeString(title)
            writeString(description)

            // Each nullable field is written as a flag plus a value. A category of 42 writes the
            // int 1 and then the long 42, while null writes only the int 0. The reader takes the
            // value only when the flag is not 0.
            if (category == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(category)
            }

            if (exhibitor == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(exhibitor)
            }

            writeString(location)

            if (hall == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(hall)
            }

            if (price == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(price)
            }

            if (maxTickets == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(maxTickets)
            }

            if (maxSchedule == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(maxSchedule)
            }

            // Non-null booleans are stored as ints, 1 for true and 0 for false, and read back with
            // != 0.
            writeInt(if (roundTable) 1 else 0)
            writeInt(if (isOnline) 1 else 0)

            if (onlineType == null) writeInt(0)
            else {
                writeInt(1)
                // The enum is stored by constant name, and the reader turns it back into a
                // constant with valueOf.
                writeString(onlineType.name)
            }

            writeString(onlineExternal)

            writeInt(languageId)
            writeString(language)
            // typeId defaults to 0, but its type allows null, so it still needs a flag.
            if (typeId == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(typeId)
            }
            writeInt(if (visibleAll) 1 else 0)
            // Writing signature keeps the original timestamp string. Without it, the unparcelled
            // copy would take its default of the current time instead.
            writeString(signature)
            writeString(slug)

            if (isActive == null) writeInt(0)
            else {
                writeInt(1)
                // isActive has three possible states. The flag distinguishes null, and the second
                // int holds true or false.
                writeInt(if (isActive!!) 1 else 0)
            }
            if (sector == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(sector!!)
            }
            if (logoExists == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (logoExists!!) 1 else 0)
            }
        }
    }

    // Reads must mirror writeToParcel exactly, because a single missing or reordered read shifts
    // every later field. uid and signature use !! because they are always written from non-null
    // vals.
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        uid = parcel.readString()!!,
        start = parcel.readSerializable() as ZonedDateTime,
        end = parcel.readSerializable() as ZonedDateTime,
        title = parcel.readString(),
        description = parcel.readString(),
        category = if (parcel.readInt() == 0) null else parcel.readLong(),
        exhibitor = if (parcel.readInt() == 0) null else parcel.readLong(),
        location = parcel.readString(),
        hall = if (parcel.readInt() == 0) null else parcel.readLong(),
        price = if (parcel.readInt() == 0) null else parcel.readDouble(),
        maxTickets = if (parcel.readInt() == 0) null else parcel.readInt(),
        maxSchedule = if (parcel.readInt() == 0) null else parcel.readInt(),
        roundTable = parcel.readInt() != 0,
        isOnline = parcel.readInt() != 0,
        onlineType = if (parcel.readInt() == 0) null else SessionOnlineType.valueOf(parcel.readString()!!),
        onlineExternal =  parcel.readString(),
        languageId = parcel.readInt(),
        language = parcel.readString(),
        typeId = if (parcel.readInt() == 0) null else parcel.readLong(),
        visibleAll = parcel.readInt() != 0,
        signature = parcel.readString()!!,
        slug = parcel.readString(),
        isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        sector = if (parcel.readInt() == 0) null else parcel.readLong(),
        logoExists = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )
}
