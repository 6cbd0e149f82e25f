/*
 * Describes one configurable profile field, which Gson reads from JSON and which is passed between
 * Android components as a Parcel. writeToParcel and Creator.createFromParcel share one fixed field
 * order and hand nested values to ProfileFieldType and ProfileFieldOption, whose own write and
 * read orders must also match. Each nullable value is preceded by an int flag, 0 for null and 1
 * for present, and each list also writes a count before its items.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileField(
        @field:SerializedName("name")
        val name: String? = null,
        @field:SerializedName("type")
        val type: ProfileFieldType? = null,
        @field:SerializedName("alias")
        val title: String? = null,
        @field:SerializedName("label")
        val label: String? = null,
        @field:SerializedName("system")
        val isSystem: Boolean = false,
        @field:SerializedName("required")
        val isRequired: Boolean = false,
        @field:SerializedName("filter")
        val useInFilters: Boolean = false,
        @field:SerializedName("options")
        val options: List<ProfileFieldOption>? = null,
        @field:SerializedName("card")
        val showInProfileCard: Boolean = false,
        @Transient
        @field:SerializedName("append")
        val permissions: List<Long>? = null
) : Parcelable {

    // The lazy delegate is kept out of serialization.
    @delegate:Transient
    val isCheckBox: Boolean
            by lazy { type == ProfileFieldType.Checkbox }

    /**
     * Joins every property with commas, and nulls print as "null". Options print through
     * ProfileFieldOption.toString, so two options give something like [1|Yes, 2|No].
     */
    fun toStringCustom(): String = "$name,$type,$title,$label,$isSystem,$isRequired,$useInFilters,$showInProfileCard,$permissions,$options"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The leading 0 or 1 tells the reader whether an enum name follows, because a null type
        // has nothing of its own to write.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            type.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(label)
        out.writeInt(if (isSystem) 1 else 0)
        out.writeInt(if (isRequired) 1 else 0)
        out.writeInt(if (useInFilters) 1 else 0)
        // For options [a, b] the parcel holds 1, then 2, then each option's fields in list order;
        // a null list writes only 0.
        if (options == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(options.size)
            options.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(if (showInProfileCard) 1 else 0)
        // permissions is a JVM transient field, so Gson with default settings skips it, but it
        // still travels through the Parcel here as a flag, a count and the long values.
        if (permissions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(permissions.size)
            permissions.forEach {
                out.writeLong(it)
            }
        }
    }

    class Creator : Parcelable.Creator<ProfileField> {
        override fun createFromParcel(parcel: Parcel): ProfileField {
            // Kotlin evaluates the arguments left to right, so these inline reads consume the
            // parcel in the order writeToParcel wrote it; reordering either the parameters or the
            // writes breaks decoding.
            return ProfileField(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProfileFieldType.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ArrayList<ProfileFieldOption>().apply {
                        // The range end is evaluated once, so the count is read a single time,
                        // before the items it counts.
                        for (i in 0 until parcel.readInt()) add(ProfileFieldOption.CREATOR.createFromParcel(parcel))
                    },
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
                        for (i in 0 until parcel.readInt()) add(parcel.readLong())
                    }
            )
        }

        override fun newArray(i: Int): Array<ProfileField?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileField> = Creator()
    }
}
