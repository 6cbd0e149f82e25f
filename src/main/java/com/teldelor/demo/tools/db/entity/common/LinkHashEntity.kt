/*
 * Parcelable record linking a hash string to a QueryFilter under a numeric id. Its table name sits
 * in the companion.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.utils.links.QueryFilter

data class LinkHashEntity(
        val hash: String?,
        val filter: QueryFilter?,
        val id: Long = 0
) : Parcelable {

    companion object {
        const val TableName = "link_hash"

        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkHashEntity> {

            // Reads fields in write order: hash, then filter, then id. The filter is restored with
            // this class's loader.
            override fun createFromParcel(parcel: Parcel): LinkHashEntity {
                return LinkHashEntity(
                    parcel.readString(),
                    parcel.readParcelable(LinkHashEntity::class.java.classLoader),
                        parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<LinkHashEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel. A null filter is written as a null marker and
     * read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeParcelable(filter, flags)
        parcel.writeLong(id)
    }
}
