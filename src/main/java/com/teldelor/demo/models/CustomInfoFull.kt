/*
 * Holds one custom field parsed from JSON (a key name plus either a string, a list of strings or a
 * social-links object, tagged by type) and flattens it into database rows owned by a plain record
 * or a product. It can also be moved between Android components as a Parcelable. convert and
 * convertProduct branch on type in the same way; they differ in the entity class they build and in
 * how a missing string value is handled. Gson skips the transient fields, so only socialLinks is
 * left to its reflection, and CustomInfoFullSerializer sets the other fields. The parcel writes
 * and reads all five fields in one fixed order.
 */
package com.teldelor.demo.models

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity
import com.teldelor.demo.tools.db.entity.helpers.FieldType
import com.google.gson.annotations.SerializedName

/**
 * type decides which one of socialLinks, value or array the converters read; the other two are
 * ignored even when set.
 */
data class CustomInfoFull(
    @kotlin.jvm.Transient val name: String,
    @SerializedName("socialLinks") val socialLinks: SocialLinks? = null,
    @kotlin.jvm.Transient val value: String? = null,
    @kotlin.jvm.Transient val array: List<String>? = null,
    @kotlin.jvm.Transient val type: CustomInfoFieldType
) : Parcelable {
    /**
     * Builds the rows for a plain record owned by uid, and every row carries the same name and
     * uid. Types other than the three handled below give an empty list.
     */
    fun convert(uid: Long): List<CustomFieldEntity> {
        val result = mutableListOf<CustomFieldEntity>()
        when (type) {
            // Adds exactly one row even when value is null, so a key whose JSON value was null is
            // still stored, with a null value; convertProduct skips that case.
            CustomInfoFieldType.StringFieldType -> {
                result.add(
                    CustomFieldEntity(
                        name = name,
                        uid = uid,
                        value = value,
                        type = FieldType.StringType()
                    )
                )
            }
            CustomInfoFieldType.ArrayFieldType -> {
                // Builds one row per list element, in list order: array ["a", "b"] with uid 7
                // gives two ArrayType rows with the same name, valued "a" and "b". A null or empty
                // array adds nothing.
                array?.map {
                    CustomFieldEntity(
                        uid = uid,
                        value = it,
                        name = name,
                        type = FieldType.ArrayType()
                    )
                }?.let {
                    result.addAll(it)
                }
            }
            // Adds up to five rows, one per non-null link, in the order Facebook, Instagram,
            // Linkedin, Twitter, Youtube, all sharing this field's name; a null socialLinks adds
            // none.
            CustomInfoFieldType.SocialLinks -> {
                socialLinks?.facebook?.let {
                    result.add(
                        CustomFieldEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Facebook)
                        )
                    )
                }

                socialLinks?.instagram?.let {
                    result.add(
                        CustomFieldEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Instagram)
                        )
                    )
                }

                socialLinks?.linkedin?.let {
                    result.add(
                        CustomFieldEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Linkedin)
                        )
                    )
                }

                socialLinks?.twitter?.let {
                    result.add(
                        CustomFieldEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Twitter)
                        )
                    )
                }

                socialLinks?.youtube?.let {
                    result.add(
                        CustomFieldEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Youtube)
                        )
                    )
                }
            }
            else -> {}
        }
        return result
    }
    /**
     * Follows the same type branches as convert but builds product rows for the product identified
     * by uid.
     */
    fun convertProduct(uid: Long): List<CustomFieldProductEntity> {
        val result = mutableListOf<CustomFieldProductEntity>()
        when (type) {
            CustomInfoFieldType.StringFieldType -> {
                // A null value gives no row here, unlike convert, which stores one with a null
                // value.
                value?.let {
                    result.add(
                        CustomFieldProductEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.StringType()
                        )
                    )
                }
            }
            CustomInfoFieldType.ArrayFieldType -> {
                array?.map {
                    CustomFieldProductEntity(
                        uid = uid,
                        value = it,
                        type = FieldType.ArrayType(),
                        name = name
                    )
                }?.let {
                    result.addAll(it)
                }
            }
            CustomInfoFieldType.SocialLinks -> {
                socialLinks?.facebook?.let {
                    result.add(
                        CustomFieldProductEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Facebook)
                        )
                    )
                }

                socialLinks?.instagram?.let {
                    result.add(
                        CustomFieldProductEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Instagram)
                        )
                    )
                }

                socialLinks?.linkedin?.let {
                    result.add(
                        CustomFieldProductEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Linkedin)
                        )
                    )
                }

                socialLinks?.twitter?.let {
                    result.add(
                        CustomFieldProductEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Twitter)
                        )
                    )
                }

                socialLinks?.youtube?.let {
                    result.add(
                        CustomFieldProductEntity(
                            uid = uid,
                            value = it,
                            name = name,
                            type = FieldType.SocialLink(kind = FieldType.SocialKind.Youtube)
                        )
                    )
                }
            }
            else -> {}
        }
        return result
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel is read by position, so this write order must match createFromParcel exactly; moving
     * or adding a field on one side only makes every later field read wrongly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A 0 or 1 flag comes before socialLinks so the reader knows whether a SocialLinks payload
        // follows.
        if (socialLinks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            socialLinks.writeToParcel(out, flags)
        }
        out.writeString(value)
        // writeStringList marks a null list distinctly, so createStringArrayList gives back null
        // rather than an empty list.
        out.writeStringList(array)
        type.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<CustomInfoFull> {
        override fun createFromParcel(parcel: Parcel): CustomInfoFull {
            // name is asserted non-null, which matches the non-null name that writeToParcel always
            // writes first.
            return CustomInfoFull(
                name = parcel.readString()!!,
                socialLinks = if (parcel.readInt() == 0) null else SocialLinks.createFromParcel(parcel),
                value = parcel.readString(),
                array = parcel.createStringArrayList(),
                type = CustomInfoFieldType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CustomInfoFull?> {
            return arrayOfNulls(size)
        }
    }
}
