/*
 * Describes a visitor category and four flags that hide messages, meetings, matchmaking and
 * delegates. An instance is built either from a CategoryJsonShadow through from or from a parcel.
 * writeToParcel emits the id, then the title, then each flag as an int, and createFromParcel reads
 * them back in that order.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.pojo.CategoryJsonShadow

data class VisitorCategoryEntity(
    val id: Long,

    val title: String?,

    val hideMessages: Boolean,

    val hideMeetings: Boolean,

    val hideMatchmaking: Boolean,

    val hideDelegates: Boolean
) : Parcelable {
    companion object {
        const val TableName = "visitor_category"

        @JvmField
        val CREATOR: Parcelable.Creator<VisitorCategoryEntity> =
            object : Parcelable.Creator<VisitorCategoryEntity> {
                // Any nonzero int counts as true, which matches the 1 or 0 that writeToParcel
                // writes for each flag.
                override fun createFromParcel(source: Parcel): VisitorCategoryEntity {
                    return VisitorCategoryEntity(
                        source.readLong(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<VisitorCategoryEntity?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * If options is null, every hide flag becomes false, so a category that has no options
         * hides nothing.
         */
        fun from(item: CategoryJsonShadow) = VisitorCategoryEntity(
            id = item.id,
            title = item.title,
            hideMessages = item.options?.messages ?: false,
            hideMeetings = item.options?.meetings ?: false,
            hideMatchmaking = item.options?.matchmaking ?: false,
            hideDelegates = item.options?.delegates ?: false
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.title)
        out.writeInt(if (this.hideMessages) 1 else 0)
        out.writeInt(if (this.hideMeetings) 1 else 0)
        out.writeInt(if (this.hideMatchmaking) 1 else 0)
        out.writeInt(if (this.hideDelegates) 1 else 0)
    }
}
