/*
 * Carries a tag record that Gson parses, with the JSON key name filling title and imageURL filling
 * image, and that Android can parcel. The parcel holds id, title and image in that order, and
 * createFromParcel reads them back in the same sequence.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagEntity(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    val title: String? = null,

    @SerializedName("imageURL")
    val image: String? = null,
) : Parcelable {
    companion object {
        const val TableName = "tag"

        @JvmField
        val CREATOR: Parcelable.Creator<TagEntity> =
            object : Parcelable.Creator<TagEntity> {
                // Reading the strings out of order would swap title and image, because both have
                // the same type and nothing in the parcel tells them apart.
                override fun createFromParcel(source: Parcel): TagEntity {
                    return TagEntity(
                        source.readLong(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<TagEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.title)
        out.writeString(this.image)
    }
}
