/*
 * Carries a session tag record that Gson fills from the id, title and imageURL keys and that
 * Android can parcel. writeToParcel stores id, title and image in sequence, and createFromParcel
 * must read them back in that same order to rebuild the object.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagSessionEntity(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("imageURL")
    val image: String? = null,
) : Parcelable {
    companion object {
        const val TableName = "tag_session"

        @JvmField
        val CREATOR: Parcelable.Creator<TagSessionEntity> =
            object : Parcelable.Creator<TagSessionEntity> {
                // A title or image written as null through writeString comes back as null from
                // readString, so the nullable fields survive the round trip.
                override fun createFromParcel(source: Parcel): TagSessionEntity {
                    return TagSessionEntity(
                        source.readLong(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<TagSessionEntity?> {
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
