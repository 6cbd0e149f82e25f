/*
 * Describes how a badge lays out profile fields: an element order plus one nullable style entry
 * per field. Instances are built from JSON by Gson, either through BadgeOptionDeserializer or from
 * the lazily parsed built-in default in fixed. They pass between Android components through a
 * hand-written Parcelable. The parcel format is one int flag per constructor property, 0 for null
 * or 1 followed by that value's own parcel data, so writeToParcel and CREATOR must keep the same
 * sequence. Callers read the element order through order, which falls back to ORDERS when none was
 * parsed.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * Each field maps to a profile key through SerializedName, and any key absent from the input
 * stays null. Parameter order here is also the read order in CREATOR.
 */
data class BadgeOption(
    @field:SerializedName("order") val _order: ArrayString? = null,

    @field:SerializedName("gender") val gender: BadgeOptionField? = null,
    @field:SerializedName("fullname") val fullname: BadgeOptionField? = null,
    @field:SerializedName("position") val position: BadgeOptionField? = null,
    @field:SerializedName("companyname") val companyname: BadgeOptionField? = null,
    @field:SerializedName("countryname") val countryname: BadgeOptionField? = null,
    @field:SerializedName("city") val city: BadgeOptionField? = null,
    @field:SerializedName("bc") val bc: BadgeOptionField? = null,
    @field:SerializedName("qr") val qr: BadgeOptionField? = null,
    @field:SerializedName("category") val category: BadgeOptionField? = null,
) : Parcelable {
    /**
     * When _order is null, every call returns a new copy of ORDERS, so changes to the returned
     * list are neither kept on this option nor seen in ORDERS.
     */
    val order: ArrayString get() = _order ?: ArrayString(ORDERS)

    companion object {
        // Default element sequence, the same one the embedded default JSON gives in its order key;
        // it is a single mutable list shared by every caller.
        val ORDERS = arrayListOf(
            "photo",
            "gender",
            "fullname",
            "position",
            "companyname",
            "countryname",
            "city",
            "code",
            "icons"
        )

        // Built-in default layout. Gson skips keys with no matching property, such as badge_type
        // or hole. Here order is one semicolon-joined string rather than an array, so it reaches
        // ArrayString only through the registered StringSetDeserializer.
        private val json =
            "{\"badge_type\":\"onlyBadge\",\"two_sided\":\"0\",\"butterfly\":\"0\",\"butterfly_ts\":\"0\",\"order\":\"photo;gender;fullname;position;companyname;countryname;city;code;icons\",\"gender\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"fullname\":{\"color\":\"#000000\",\"font-size\":\"41px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\",\"second\":{\"color\":\"#000000\",\"font-size\":\"21px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"same-line\":\"0\"},\"position\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"companyname\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"bold\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"countryname\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"city\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"bc\":{\"color\":\"#000000\"},\"qr\":{\"color\":\"#000000\"},\"category\":{\"category-name\":\"\",\"show\":\"1\"},\"icons\":{\"align\":\"\",\"icons\":\"\",\"show\":\"1\"},\"hole\":{\"show\":\"1\"},\"border\":{\"hide\":\"0\"}}"

        // Parsed on first access and then cached by lazy; if parsing throws, the result is an
        // option with only the default order set and every style field null.
        val fixed: BadgeOption by lazy {
            // Same setup as the Gson in BadgeOptionDeserializer. The dash naming policy applies
            // only to fields with no SerializedName, so here it matters only for nested types, and
            // lenient mode accepts JSON that strict parsing would reject.
            val gson = GsonBuilder()
                .registerTypeAdapter(ArrayString::class.java, StringSetDeserializer())
                .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
                .setLenient()
                .create()

            try {
                gson.fromJson(
                    json,
                    object : TypeToken<BadgeOption>() {}.type
                )
            } catch (exception: Exception) {
                BadgeOption(
                    ArrayString(ORDERS)
                )
            }
        }

        // JvmField exposes this as the static CREATOR field that Android looks up when
        // unparceling.
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeOption> = object : Parcelable.Creator<BadgeOption> {
            override fun createFromParcel(parcel: Parcel): BadgeOption {
                // Each argument reads a flag int and then, for any nonzero flag, the value itself;
                // the argument order must match writeToParcel. For example, an option with only
                // fullname set is the ints 0, 0, 1, then fullname's data, then seven 0 flags.
                return BadgeOption(
                    if (parcel.readInt() == 0) null else ArrayString.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<BadgeOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    // category is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeOption) return false
        // Compares the raw _order with element-by-element list equality, so a null _order equals
        // only another null _order.
        if (_order != other._order) return false
        if (gender != other.gender) return false
        if (fullname != other.fullname) return false
        if (position != other.position) return false
        if (companyname != other.companyname) return false
        if (countryname != other.countryname) return false
        if (city != other.city) return false
        if (bc != other.bc) return false
        return qr == other.qr
    }

    override fun hashCode(): Int {
        // Starts from the resolved order, so a null _order hashes as the ORDERS sequence. Each
        // later field is folded in with a multiplier of 31, with null counting as 0, and category
        // is left out as in equals.
        var result = order.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (fullname?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (companyname?.hashCode() ?: 0)
        result = 31 * result + (countryname?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (bc?.hashCode() ?: 0)
        result = 31 * result + (qr?.hashCode() ?: 0)
        return result
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes an int presence flag before each nullable property, in constructor order. CREATOR
        // reads them back in the same order, so adding a property means changing both.
        if (_order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Delegates to ArrayString, which writes its elements as a string list.
            _order.writeToParcel(dest, flags)
        }
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gender.writeToParcel(dest, flags)
        }
        if (fullname == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fullname.writeToParcel(dest, flags)
        }
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            position.writeToParcel(dest, flags)
        }
        if (companyname == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            companyname.writeToParcel(dest, flags)
        }
        if (countryname == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            countryname.writeToParcel(dest, flags)
        }
        if (city == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            city.writeToParcel(dest, flags)
        }
        if (bc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bc.writeToParcel(dest, flags)
        }
        if (qr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            qr.writeToParcel(dest, flags)
        }
        // category is parcelled like every other property, even though equals and hashCode skip
        // it.
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
    }

    /**
     * Turns a JSON element into a BadgeOption without letting failures escape: any element that is
     * not an object gives null, and any exception is logged and also gives null.
     */
    class BadgeOptionDeserializer : JsonDeserializer<BadgeOption?> {
        override fun deserialize(
            element: JsonElement,
            typeOfSrc: Type,
            context: JsonDeserializationContext
        ): BadgeOption? {
            return try {
                if (element.isJsonObject) {
                    element.toString()
                    // Parses the object's text with a fresh Gson that has no
                    // BadgeOptionDeserializer registered, so fields are filled from their
                    // SerializedName keys. Its setup matches the one in fixed, so keep the two in
                    // step.
                    GsonBuilder()
                        .registerTypeAdapter(ArrayString::class.java, StringSetDeserializer())
                        .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
                        .setLenient().create().fromJson(
                            element.toString(),
                            BadgeOption::class.java
                        )?.apply {
                            toString()
                        }
                } else null
            } catch (e: Exception) {
                // Logged under the BadgeOption tag; the caller just receives null.
                Log.e("BadgeOption", "deserialize", e)
                null
            }
        }
    }

}
