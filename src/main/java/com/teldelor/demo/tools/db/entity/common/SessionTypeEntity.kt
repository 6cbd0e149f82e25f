/*
 * Describes a session type as a Room row keyed by id, with a nullable title, and it can also be
 * sent through a Parcel. writeToParcel writes id and then title, and CREATOR reads them back in
 * that same order.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = SessionTypeEntity.TableName
)
data class SessionTypeEntity(
    @PrimaryKey val id: Long,
    val title: String?
) : Parcelable {
    companion object {
        const val TableName = "session_type"

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionTypeEntity> {
            // readString returns null when a null title was written, so a missing title stays null
            // after the round trip.
            override fun createFromParcel(source: Parcel): SessionTypeEntity
                    = SessionTypeEntity(
                source.readLong(),
                source.readString()
            )
            override fun newArray(size: Int): Array<SessionTypeEntity?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
    }
}
