/*
 * Holds a benefit category as read by Gson, where every field except id has a default. It is
 * parceled as a long id, an int type and then the name and url strings. CREATOR reads the fields
 * back in that same order.
 */
package com.teldelor.demo.benefits

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitCategory(
    @Expose @SerializedName("id") val id: Long,
    @Expose @SerializedName("type") val type: Int = 0,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("url") val url: String? = null
) : Parcelable {
    /**
     * Must stay in the same order as the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitCategory> {
            override fun createFromParcel(source: Parcel): BenefitCategory = BenefitCategory(
                source.readLong(),
                source.readInt(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<BenefitCategory?> = arrayOfNulls(size)
        }
    }
}
