/*
 * Describes one document entry that Gson fills from the JSON keys named in SerializedName and that
 * Android can pass between components as a Parcelable. writeToParcel and the nested Creator handle
 * the five fields in the same order.
 */
package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DocumentMenuDescription(
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("option")
        val option: Number? = null,
        @Expose
        @SerializedName("state")
        val state: Number? = null,
        @Expose
        @SerializedName("sort")
        val sort: Number? = null,
        @Expose
        @SerializedName("docUrl")
        val docUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            // writeSerializable keeps the concrete Number subclass, so an Integer comes back as an
            // Integer and not as a converted type; null is written and read back as null.
            writeSerializable(option)
            writeSerializable(state)
            writeSerializable(sort)
            writeString(docUrl)
        }
    }

    class Creator : Parcelable.Creator<DocumentMenuDescription> {
        override fun createFromParcel(parcel: Parcel): DocumentMenuDescription {
            return with(parcel) {
                DocumentMenuDescription(
                        name = readString(),
                        option = readSerializable() as Number?,
                        state = readSerializable() as Number?,
                        sort = readSerializable() as Number?,
                        docUrl = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<DocumentMenuDescription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to rebuild
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentMenuDescription> = Creator()
    }
}
