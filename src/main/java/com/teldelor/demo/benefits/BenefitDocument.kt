/*
 * Holds an id, type, name and url that Gson maps from the listed JSON keys and that Android can
 * pass through a Parcel. Missing JSON fields keep the defaults: 0 for numbers, null for strings.
 */
package com.teldelor.demo.benefits

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitDocument(
    @Expose @SerializedName("id")
    val id: Long = 0L,
    @Expose @SerializedName("type")
    val type: Int = 0,
    @Expose @SerializedName("name")
    val name: String? = null,
    @Expose @SerializedName("url")
    val url: String? = null
): Parcelable {
    /**
     * Zero means no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BenefitDocument> {
        /**
         * Method that regenerates the object
         *
         * @param parcel Container
         * @return BenefitDocument Object
         */
        override fun createFromParcel(parcel: Parcel): BenefitDocument {
            // Reads in the same order writeToParcel writes (long, int, string, string); changing
            // one side alone would shift values into the wrong fields.
            return BenefitDocument(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString())
        }

        /**
         * Array of BenefitDocument
         *
         * @param size Size of array
         * @return BenefitDocument array
         */
        override fun newArray(size: Int): Array<BenefitDocument?> {
            return arrayOfNulls(size)
        }
    }
}
