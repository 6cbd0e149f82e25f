/*
 * Holds one styling entry for a badge: a color, top and bottom margins kept as raw text but read
 * back as whole pixels, a nested second entry of the same type, and a visibility flag. Gson fills
 * the fields by their serialized names. The Parcelable members copy the same raw fields, including
 * the nested entry, across a Parcel in one fixed order.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BadgeOptionField(
    @Expose
    @SerializedName("color")
    val color: String? = null,
    @Expose
    @SerializedName("margin-top")
    private val _marginTop: String? = null,
    @Expose
    @SerializedName("margin-bottom")
    private val _marginBottom: String? = null,
    @Expose
    @SerializedName("second")
    val second: BadgeOptionField? = null,
    @Expose
    @SerializedName("show")
    val show: Boolean = true
) : Parcelable{

    /**
     * "12px" gives 12 and null gives 0. A decimal value is truncated, and text that is still not a
     * number after "px" is removed gives 0.
     */
    val marginTop: Int get() {
        return _marginTop?.replace("px", "")?.toDoubleOrNull()?.toInt()?: 0
    }

    /**
     * Parsed the same way as marginTop, but from the margin-bottom text.
     */
    val marginBottom: Int get() {
        return _marginBottom?.replace("px", "")?.toDoubleOrNull()?.toInt()?: 0
    }

    // Margins are compared by their parsed pixel values; show takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeOptionField) return false

        if (color != other.color) return false
        // Because the parsed values are compared, "12px", "12" and "12.9px" all count as the same
        // margin.
        if (marginTop != other.marginTop) return false
        if (marginBottom != other.marginBottom) return false
        if (second != other.second) return false

        return true
    }

    /**
     * Uses the same fields as equals and leaves out show, so entries that compare equal also hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = 31 * result + marginTop
        result = 31 * result + marginBottom
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeOptionField> = object : Parcelable.Creator<BadgeOptionField> {
            override fun createFromParcel(parcel: Parcel): BadgeOptionField {
                // Reads in the exact order writeToParcel writes: color, the two raw margin
                // strings, a presence int for second followed by that entry's own fields when it
                // is 1, then show as an int.
                return BadgeOptionField(
                    color = parcel.readString(),
                    _marginTop = parcel.readString(),
                    _marginBottom = parcel.readString(),
                    second = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                    show = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BadgeOptionField?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(color)
            writeString(_marginTop)
            writeString(_marginBottom)
            // A 0 or 1 marker comes first so the reader knows whether a nested entry follows, and
            // the nesting recurses to any depth.
            second.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            writeInt(if(show) 1 else 0)
        }
    }
}
