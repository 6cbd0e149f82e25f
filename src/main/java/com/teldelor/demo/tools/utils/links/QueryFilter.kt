/*
 * Models the filters a link's query can carry as a closed set of typed variants, each of which can
 * be stored in an Android Parcel and serialized both with kotlinx.serialization and with Gson. The
 * companion's from turns a raw filter name and value into one of these variants. It returns null
 * when the name is unknown or the value does not parse. Every variant writes its fields to the
 * Parcel in a fixed order, and its Creator reads them back in exactly that order. The CREATOR
 * field is what Android looks up when it rebuilds the object from a Parcel.
 */
package com.teldelor.demo.tools.utils.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, each subclass's SerialName acts as the type discriminator that picks
 * the variant when decoding a QueryFilter.
 */
@Serializable
sealed class QueryFilter : Parcelable {
    @Serializable
    @SerialName("profile")
    data class Profile(val key: String, val value: String) : QueryFilter() {
        override fun describeContents(): Int = 0
        /**
         * Writes key and then value; createFromParcel reads them in the same order, so swapping
         * these two lines would swap the fields when the object is rebuilt.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(key)
            out.writeString(value)
        }

        class Creator : Parcelable.Creator<Profile> {
            /**
             * The !! assertions hold because writeToParcel only ever writes the two non-null
             * properties.
             */
            override fun createFromParcel(parcel: Parcel) = Profile(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<out Profile?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a public static field, which is the form Android
             * searches for when it unparcels this type.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Profile> = Creator()
        }
    }

    @Serializable
    @SerialName("isnew")
    object IsNew : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A marker int keeps the parcel layout non-empty; its value is never checked on read.
            out.writeInt(1)
        }

        /**
         * Declared directly on the object rather than in a companion, so JvmField still produces
         * the static CREATOR field Android needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IsNew> = Creator()

        class Creator : Parcelable.Creator<IsNew> {
            override fun createFromParcel(parcel: Parcel): IsNew {
                // Consumes the marker so that anything written after this object in the same
                // parcel is read from the right position; the singleton is returned instead of a
                // new instance.
                parcel.readInt()
                return IsNew
            }

            override fun newArray(size: Int): Array<out IsNew?> = arrayOfNulls(size)
        }
    }

    @Serializable
    @SerialName("hall")
    data class Hall(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A single long is the whole parcel layout, and createFromParcel reads exactly one
            // long back.
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<Hall> {
            override fun createFromParcel(parcel: Parcel) = Hall(parcel.readLong())
            override fun newArray(size: Int): Array<out Hall?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Hall> = Creator()
        }
    }

    @Serializable
    @SerialName("ecat")
    data class ExhibitorCategory(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<ExhibitorCategory> {
            override fun createFromParcel(parcel: Parcel) = ExhibitorCategory(parcel.readLong())
            override fun newArray(size: Int): Array<out ExhibitorCategory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExhibitorCategory> = Creator()
        }
    }

    @Serializable
    @SerialName("pcat")
    data class ParticipantCategory(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<ParticipantCategory> {
            override fun createFromParcel(parcel: Parcel) = ParticipantCategory(parcel.readLong())
            override fun newArray(size: Int): Array<out ParticipantCategory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParticipantCategory> = Creator()
        }
    }

    @Serializable
    @SerialName("country")
    data class Country(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel) = Country(parcel.readLong())
            override fun newArray(size: Int): Array<out Country?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Country> = Creator()
        }
    }

    @Serializable
    @SerialName("tag")
    data class Tag(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel) = Tag(parcel.readLong())
            override fun newArray(size: Int): Array<out Tag?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tag> = Creator()
        }
    }

    @Serializable
    @SerialName("custom")
    data class Custom(
        @SerializedName("id") val id: Long,
        @SerializedName("value") val value: Long,
        @SerializedName("interest") val isInterest: Boolean?
    ) : QueryFilter() {
        override fun describeContents(): Int = 0
        /**
         * Layout is id, value, then a presence int and, only when isInterest is set, a second int.
         * For example, Custom(5, 9, true) writes 5, 9, 1, 1, and Custom(5, 9, null) writes 5, 9,
         * 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeLong(value)
            // Nullable flag: a presence marker, then the value itself
            isInterest?.let {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            } ?: out.writeInt(0)
        }

        class Creator : Parcelable.Creator<Custom> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the reads follow the write
             * order. The second int is read only when the presence marker is non-zero, which
             * mirrors writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = Custom(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<out Custom?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = Creator()
        }
    }

    @Serializable
    @SerialName("types")
    data class SessionType(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<SessionType> {
            override fun createFromParcel(parcel: Parcel) = SessionType(parcel.readLong())
            override fun newArray(size: Int): Array<out SessionType?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SessionType> = Creator()
        }
    }

    @Serializable
    @SerialName("selectedCat")
    data class SessionCategory(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<SessionCategory> {
            override fun createFromParcel(parcel: Parcel) = SessionCategory(parcel.readLong())
            override fun newArray(size: Int): Array<out SessionCategory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SessionCategory> = Creator()
        }
    }

    @Serializable
    @SerialName("ecategory")
    data class SessionTag(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<SessionTag> {
            override fun createFromParcel(parcel: Parcel) = SessionTag(parcel.readLong())
            override fun newArray(size: Int): Array<out SessionTag?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SessionTag> = Creator()
        }
    }

    @Serializable
    @SerialName("etype")
    data class SessionEType(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        class Creator : Parcelable.Creator<SessionEType> {
            override fun createFromParcel(parcel: Parcel) = SessionEType(parcel.readLong())
            override fun newArray(size: Int): Array<out SessionEType?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SessionEType> = Creator()
        }
    }

    companion object {
        /**
         * Branches are tried in order, and the first match decides the result. A null filter, an
         * unknown name, or a value that cannot be converted all yield null rather than an
         * exception.
         */
        fun from(filter: String?, value: String?): QueryFilter? {
            return when {
                filter == null -> null
                // The key is the text after the first "---" and before any later one. For example,
                // filter "cfilters---color" with value "red" gives Profile("color", "red"), while
                // a null value gives null.
                filter.startsWith("cfilters---") -> {
                    val key = filter.split("---").getOrNull(1)
                    value?.let { v -> key?.let { Profile(it, v) } }
                }

                // The value is ignored here; the name alone is enough to select the filter.
                filter == "isnew" -> {
                    IsNew
                }

                filter == "hall" -> {
                    // The value must parse as a Long. "42" gives Hall(42), while "abc" or null
                    // gives null. The same rule applies to the numeric branches that follow.
                    value?.toLongOrNull()?.let { Hall(it) }
                }

                // The accepted name here is "ecats", which is not the same as this variant's
                // serial name "ecat".
                filter == "ecats" -> {
                    value?.toLongOrNull()?.let { ExhibitorCategory(it) }
                }

                filter == "pcat" -> {
                    value?.toLongOrNull()?.let { ParticipantCategory(it) }
                }

                filter == "country" -> {
                    value?.toLongOrNull()?.let { Country(it) }
                }
                
                // Both the singular and the plural name produce the same Tag variant.
                filter == "tag" || filter == "tags" -> {
                    value?.toLongOrNull()?.let { Tag(it) }
                }

                filter.startsWith("custom-filter-") -> {
                    // The text after the prefix is split on "|". The first part is the id, and the
                    // optional second part is the interest flag. For example, "custom-filter-12|1"
                    // with value "7" gives Custom(12, 7, true).
                    val parts = filter.removePrefix("custom-filter-").split("|")
                    val id = parts.firstOrNull()?.toLongOrNull()
                    id?.let {
                        val customValue = value?.toLongOrNull()
                        customValue?.let { itemValue ->
                            val isInterest = parts.getOrNull(1)?.toIntOrNull()?.let { it == 1 }
                            Custom(it, itemValue, isInterest)
                        }
                    }
                }

                // This is the only session variant that from can produce; any other name falls
                // through to the null branch.
                filter == "types" -> value?.toLongOrNull()?.let { SessionType(it) }

                else -> null
            }
        }
    }
}
