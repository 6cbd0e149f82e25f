/*
 * Describes a sponsor as a Room row and a Gson model, with an indexed exhibitor id that can be
 * null. By default, signature holds the creation time in milliseconds as text. Because it is
 * @Transient, Gson skips it, but it is still written to the Parcel. The nested sponsorship comes
 * only from JSON. Parcel reads in CREATOR mirror the writes in writeToParcel step by step,
 * including the null flag for exhibitor and the booleans stored as ints.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = SponsorEntity.TableName
)
data class SponsorEntity(
    @PrimaryKey @SerializedName("id") val id: Long = 0L,
    @SerializedName("title") val title: String? = null,
    @SerializedName("website") val web: String? = null,
    @ColumnInfo(index = true) @SerializedName("exhibitor_id") val exhibitor: Long? = null,
    @ColumnInfo(name = "is_partner") @SerializedName("is_partner") val partner: Boolean = false,
    @SerializedName("enabled") val enabled: Boolean = false,
    @ColumnInfo(name = "mark_in_search") @SerializedName("mark_in_search") val searchMark: Boolean = false,
    @SerializedName("sort") val weight: Int=0,
    @Transient
    val signature: String = System.currentTimeMillis().toString()
) : Parcelable {
    companion object {
        const val TableName = "sponsor"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SponsorEntity> {
            override fun createFromParcel(source: Parcel): SponsorEntity
                    = SponsorEntity(
                source.readLong(),
                source.readString(),
                source.readString(),
                if(source.readInt() == 0) null else source.readLong(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readString()!!
            )
            override fun newArray(size: Int): Array<SponsorEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy. It is also
     * not parcelled and is lost after a Parcel round trip.
     */
    @SerializedName("sponsorship")
    @Ignore
    var sponsorship: Sponsorship? = null

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(web)
        if(exhibitor == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(exhibitor) }
        out.writeInt(if(partner) 1 else 0)
        out.writeInt(if(enabled) 1 else 0)
        out.writeInt(if(searchMark) 1 else 0)
        out.writeInt(weight)
        out.writeString(signature)
    }
}
