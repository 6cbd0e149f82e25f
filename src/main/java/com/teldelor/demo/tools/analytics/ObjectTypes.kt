/*
 * Holds eight role and item flags that Gson fills by their serialized names and that Android can
 * pass between components as a Parcelable. writeToParcel writes each flag as an int, and CREATOR
 * reads them back in the same order into the constructor, so the two lists must stay aligned field
 * for field.
 */
package com.teldelor.demo.tools.analytics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ObjectTypes(
    @SerializedName("exhibitor") val exhibitor: Boolean = false,
    @SerializedName("teammember") val teammember: Boolean = false,
    @SerializedName("visitor") val visitor: Boolean = false,
    @SerializedName("speaker") val speaker: Boolean = false,
    @SerializedName("moderator") val moderator: Boolean = false,
    @SerializedName("buyer") val buyer: Boolean = false,
    @SerializedName("admin") val admin: Boolean = false,
    @SerializedName("product") val product: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag becomes 1 or 0; for example, only visitor set to true writes 0, 0, 1, 0, 0, 0, 0,
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (exhibitor) 1 else 0)
            writeInt(if (teammember) 1 else 0)
            writeInt(if (visitor) 1 else 0)
            writeInt(if (speaker) 1 else 0)
            writeInt(if (moderator) 1 else 0)
            writeInt(if (buyer) 1 else 0)
            writeInt(if (admin) 1 else 0)
            writeInt(if (product) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ObjectTypes> {
        override fun createFromParcel(parcel: Parcel): ObjectTypes {
            return with(parcel) {
                // Arguments are positional, so any nonzero int read as the third value becomes
                // visitor.
                ObjectTypes(
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ObjectTypes?> {
            return arrayOfNulls(size)
        }
    }
}
