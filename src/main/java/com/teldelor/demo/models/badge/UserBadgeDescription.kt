/*
 * Describes which user details a badge shows, plus its barcode kind, color and a nested options
 * value, and moves that description to and from JSON and a Parcel. One shared GsonBuilder, with
 * the custom string-list and Boolean adapters, backs fromJson, toJson and toString, and each call
 * makes a new Gson from it. The Parcel path writes and reads the fields in one fixed order, with a
 * presence marker for the nullable barcode. Equality and hashing both leave out id.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException

import com.google.gson.annotations.SerializedName

data class UserBadgeDescription(
    val id: Long = 0,
    val name: String? = null,
    val type: String? = null,
    @SerializedName("category_id")
    val categoryId: Int = 0,
    val image: String? = null,
    val photo: Boolean = false,
    val gender: Boolean = false,
    val fullname: Boolean = false,
    val position: Boolean = false,
    val companyname: Boolean = false,
    val countryname: Boolean = false,
    val city: Boolean = false,
    val code: BarCodeType? = null,
    @SerializedName("show_badge")
    val showBadge: Boolean = false,
    val color: String? = null,
    val options: BadgeOption = BadgeOption.fixed
) : Parcelable {
    
    /**
     * TAG is used only by toJson, since fromJson logs under its own literal tag.
     */
    companion object {
        private const val TAG = "UserBadgeDescription"
        /**
         * Registers StringSetDeserializer for ArrayString fields and BooleanSerializer for
         * Boolean, names unannotated fields in lower case with dashes, and writes null fields
         * instead of omitting them.
         */
        private val builder = GsonBuilder()
            .registerTypeAdapter(ArrayString::class.java, StringSetDeserializer())
            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
            .serializeNulls()
        
        fun fromJson(json: String?): UserBadgeDescription? {
            // Null or empty input returns null before any Gson is built.
            if (json.isNullOrEmpty()) return null
            
            val gson = builder.create()
            // Only JsonSyntaxException is logged and turned into null, and any other exception
            // from Gson reaches the caller.
            return try {
                return gson.fromJson(json, UserBadgeDescription::class.java)
            } catch(e: JsonSyntaxException) {
                Log.e("Badge", "deserialize", e)
                null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserBadgeDescription> = object : Parcelable.Creator<UserBadgeDescription> {
            override fun createFromParcel(parcel: Parcel) : UserBadgeDescription{
                // Must read in the same order writeToParcel writes. options comes last and is read
                // by BadgeOption's own CREATOR.
                return UserBadgeDescription(
                    id = parcel.readLong(),
                    name = parcel.readString(),
                    type = parcel.readString(),
                    categoryId = parcel.readInt(),
                    image = parcel.readString(),
                    photo = parcel.readInt() != 0,
                    gender = parcel.readInt() != 0,
                    fullname = parcel.readInt() != 0,
                    position = parcel.readInt() != 0,
                    companyname = parcel.readInt() != 0,
                    countryname = parcel.readInt() != 0,
                    city = parcel.readInt() != 0,
                    code = if (parcel.readInt() == 0) null else BarCodeType.CREATOR.createFromParcel(parcel),
                    showBadge = parcel.readInt() != 0,
                    color = parcel.readString(),
                    options = BadgeOption.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserBadgeDescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(name)
            writeString(type)
            writeInt(categoryId)
            writeString(image)
            writeInt(if (photo) 1 else 0)
            writeInt(if (gender) 1 else 0)
            writeInt(if (fullname) 1 else 0)
            writeInt(if (position) 1 else 0)
            writeInt(if (companyname) 1 else 0)
            writeInt(if (countryname) 1 else 0)
            writeInt(if (city) 1 else 0)
            // Writes 0 for a null code, or 1 followed by the enum's name, matching the check in
            // createFromParcel.
            code.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            writeInt(if (showBadge) 1 else 0)
            writeString(color)
            // Must stay last, because createFromParcel hands the Parcel to BadgeOption.CREATOR
            // only after every other field.
            options.writeToParcel(out, flags)
        }

    }

    /**
     * Returns null only when Gson throws JsonIOException. Null fields still appear in the output
     * because the builder calls serializeNulls.
     */
    fun toJson(): String? {
        return try {
            builder.create().toJson(this)
        } catch (e: JsonIOException) {
            Log.e(TAG, "to json:", e)
            null
        }
    }

    /**
     * Gives the same JSON as toJson but has no catch, so a JsonIOException here propagates out of
     * toString.
     */
    override fun toString(): String {
        return builder.create().toJson(this)
    }

    // id takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBadgeDescription) return false

        if (categoryId != other.categoryId) return false
        if (photo != other.photo) return false
        if (gender != other.gender) return false
        if (fullname != other.fullname) return false
        if (position != other.position) return false
        if (companyname != other.companyname) return false
        if (countryname != other.countryname) return false
        if (city != other.city) return false
        if (showBadge != other.showBadge) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (image != other.image) return false
        // code is an enum, so this compares constants and treats two nulls as equal.
        if (code != other.code) return false
        if (color != other.color) return false
        if (options != other.options) return false

        return true
    }

    /**
     * Leaves out id, just as equals does, so two descriptions that differ only by id are equal and
     * hash alike. Each boolean adds 1 or 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + categoryId
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (if (photo) 1 else 0)
        result = 31 * result + (if (gender) 1 else 0)
        result = 31 * result + (if (fullname) 1 else 0)
        result = 31 * result + (if (position) 1 else 0)
        result = 31 * result + (if (companyname) 1 else 0)
        result = 31 * result + (if (countryname) 1 else 0)
        result = 31 * result + (if (city) 1 else 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (if (showBadge) 1 else 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + options.hashCode()
        return result
    }
}
