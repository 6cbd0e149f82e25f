/*
 * Parcelable sealed hierarchy of field kinds, each identified by a string name that the companion
 * converts to and from. StringType, CheckBoxType and ArrayType default to fixed marker names,
 * while SocialLink uses its SocialKind constant's name. Any other non-null string reaching from
 * goes to SocialKind.valueOf, which throws IllegalArgumentException for an unknown name.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * FieldType type helper
 *
 * [name] is [String] so use `companion object` for "from" and "to" conversions
 */
sealed class FieldType: Parcelable {

    abstract val name: String

    /**
     * StringType
     */
    @Parcelize
    data class StringType(override val name: String = FieldString) : FieldType()

    /**
     * [SocialLink] with [SocialKind]
     */
    @Parcelize
    data class SocialLink(val kind: SocialKind) : FieldType() {

        /**
         * Derived from kind and kept out of the parcel; it is recomputed when the object is
         * rebuilt from kind.
         */
        @IgnoredOnParcel
        override val name = kind.name
    }

    /**
     * CheckBoxType
     */
    @Parcelize
    data class CheckBoxType(override val name: String = FieldCheckBox) : FieldType()

    /**
     * ArrayType
     */
    @Parcelize
    data class ArrayType(override val name: String = FieldArray) : FieldType()

    enum class SocialKind { Facebook, Instagram, Linkedin, Twitter, Youtube }

    companion object {
        const val FieldString   = "&#string"
        const val FieldCheckBox = "&#checkbox"
        const val FieldArray    = "&#array"

        /**
         * Round trip: from("Youtube") gives SocialLink(Youtube), whose name "Youtube" is what to
         * returns.
         */
        fun from(name: String?): FieldType? =
            when(name) {
                null -> null
                FieldString -> StringType()
                FieldArray -> ArrayType()
                FieldCheckBox -> CheckBoxType()
                else -> SocialLink(SocialKind.valueOf(name))
            }

        fun to(fieldType: FieldType?): String? = fieldType?.name
    }
}
