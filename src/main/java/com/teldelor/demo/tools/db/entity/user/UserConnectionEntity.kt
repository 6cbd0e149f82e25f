/*
 * Room table holding only a Long primary key id. It parcels that id as a single long, which
 * Creator reads back.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = UserConnectionEntity.TableName,
)
data class UserConnectionEntity(
    @PrimaryKey val id: Long
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
    }

    class Creator : Parcelable.Creator<UserConnectionEntity> {
        override fun createFromParcel(parcel: Parcel): UserConnectionEntity {
            return UserConnectionEntity(
                id = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserConnectionEntity?> = arrayOfNulls(size)
    }

    companion object {
        const val TableName = "user_connection"
        /**
         * Exposed as a static CREATOR field so Android can find the creator when unparcelling.
         */
        @JvmField val CREATOR: Parcelable.Creator<UserConnectionEntity> = Creator()
    }
}
