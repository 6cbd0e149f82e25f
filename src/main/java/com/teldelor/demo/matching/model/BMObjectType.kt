/*
 * Enum with two object kinds. Gson reads and writes it as lowercase strings, and it is parcelled
 * as its constant name.
 */
package com.teldelor.demo.matching.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class BMObjectType : Parcelable {
    /**
     * Gson uses these lowercase names in JSON instead of the Kotlin constant names.
     */
    @SerializedName("exhibitor")
    Exhibitor,
    @SerializedName("visitor")
    Visitor;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@BMObjectType.name)
    }

    companion object CREATOR : Parcelable.Creator<BMObjectType> {
        override fun createFromParcel(parcel: Parcel): BMObjectType {
            // Throws if the parcel holds null or any string other than "Exhibitor" or "Visitor",
            // because valueOf matches only exact constant names.
            return BMObjectType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BMObjectType?> {
            return arrayOfNulls(size)
        }
    }
}
