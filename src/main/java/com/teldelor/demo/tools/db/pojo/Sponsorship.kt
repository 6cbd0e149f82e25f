/*
 * Gson model that maps each sponsored list to its portrait and tablet image strings. Its enums
 * name the image variants and the lists by their JSON spellings, and ListType can also travel
 * through a Parcel as its constant name.
 */
package com.teldelor.demo.tools.db.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Sponsorship(
    @SerializedName("exhibitor") val exhibitors: ImageInfo? = null,
    @SerializedName("products") val products: ImageInfo? = null,
    @SerializedName("speakers") val speakers: ImageInfo? = null,
    @SerializedName("visitors") val visitors: ImageInfo? = null,
    @SerializedName("sessions") val sessions: ImageInfo? = null,
) {
    class ImageInfo(
        @SerializedName("portrait") val portrait: String? = null,
        @SerializedName("tablet") val tablet: String? = null,
    )

    enum class ImageType {
        @SerializedName("portrait") Portrait,
        @SerializedName("tablet") Tablet;
    }

    enum class ListType : Parcelable {
        @SerializedName("exhibitors") Exhibitors,
        @SerializedName("products") Products,
        @SerializedName("speakers") Speakers,
        @SerializedName("visitors") Visitors,
        @SerializedName("sessions") Sessions;

        override fun describeContents(): Int = 0

        /**
         * Creator reads this name back with valueOf, so a string that matches no constant throws
         * IllegalArgumentException.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

        class Creator : Parcelable.Creator<ListType> {
            override fun createFromParcel(parcel: Parcel): ListType =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ListType?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListType> = Creator()
        }
    }
}
