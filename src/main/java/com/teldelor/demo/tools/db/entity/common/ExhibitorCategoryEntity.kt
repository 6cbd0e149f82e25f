/*
 * Stores an exhibitor category as a Room row with a name and three flags that hide messages, hide
 * meetings and disable the buyers list. Rows are built from a parsed `CategoryJsonShadow` through
 * `from`. The entity is Parcelable, with the booleans carried as ints.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import com.teldelor.demo.tools.db.pojo.CategoryJsonShadow

@Entity(tableName = ExhibitorCategoryEntity.Table)
data class ExhibitorCategoryEntity(
    @androidx.room.PrimaryKey val id: Long,
    val name: String?,
    val hideMessages: Boolean,
    val hideMeetings: Boolean,
    val disableBuyersList: Boolean
): Parcelable {

    companion object {
        const val Table = "exhibitor_category"

        @Ignore
        @JvmField val CREATOR = object : Parcelable.Creator<ExhibitorCategoryEntity> {
            // Each flag is read back as an int, and any non-zero value means true, matching the
            // 1/0 that `writeToParcel` writes.
            override fun createFromParcel(parcel: Parcel): ExhibitorCategoryEntity {
                return ExhibitorCategoryEntity(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ExhibitorCategoryEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The JSON title becomes `name`. A missing options object, or any missing flag within it,
         * defaults to false, so `options` null gives false/false/false.
         */
        fun from(item: CategoryJsonShadow): ExhibitorCategoryEntity {
            return ExhibitorCategoryEntity(
                item.id,
                item.title,
                item.options?.messages ?: false,
                item.options?.meetings ?: false,
                item.options?.buyersList ?: false

            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match `createFromParcel`: id, name, then the three flags in declaration
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(if (hideMessages) 1 else 0)
        dest.writeInt(if (hideMeetings) 1 else 0)
        dest.writeInt(if (disableBuyersList) 1 else 0)
    }
}
