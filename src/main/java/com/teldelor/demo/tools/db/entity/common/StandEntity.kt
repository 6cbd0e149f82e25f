/*
 * Carries a stand record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order (id, title, exhibitor, sector, hall, coord), so an added field needs a matching
 * change in both.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StandEntity(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("exhibitor_id")
    val exhibitor: Long? = null,

    @SerializedName("sector_id")
    val sector: Long? = null,

    @SerializedName("hall_id")
    val hall: Long? = null,

    @SerializedName("coord")
    val coord: String? = null
) : Parcelable {
    companion object {
        const val TableName = "stand"

        @JvmField
        val CREATOR: Parcelable.Creator<StandEntity> =
            object : Parcelable.Creator<StandEntity> {
                override fun createFromParcel(source: Parcel): StandEntity {
                    // Reads must follow the write order exactly. Each nullable long reads its int
                    // flag first and reads the long only when the flag is nonzero, so a flag of 0
                    // gives null and the reader moves on to the next field.
                    return StandEntity(
                        source.readLong(),
                        source.readString(),
                        source.let { if (it.readInt() == 0) null else it.readLong() },
                        source.let { if (it.readInt() == 0) null else it.readLong() },
                        source.let { if (it.readInt() == 0) null else it.readLong() },
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<StandEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable longs are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.title)
        // For example, exhibitor = 7 writes 1 and then 7, while a null exhibitor writes only 0,
        // which matches the single readInt the reader performs in that case.
        out.let { if (this.exhibitor == null) it.writeInt(0) else it.writeInt(1).also {
            this.exhibitor?.let { sp -> out.writeLong(sp) }
        }
        }
        out.let { if (this.sector == null) it.writeInt(0) else it.writeInt(1).also {
            this.sector?.let { sp -> out.writeLong(sp) }
        }
        }
        out.let { if (this.hall == null) it.writeInt(0) else it.writeInt(1).also {
            this.hall?.let { sp -> out.writeLong(sp) }
        }
        }
        out.writeString(coord)
    }
}
