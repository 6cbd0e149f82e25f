/*
 * Links a session id to a SessionVisibleItem as a Room join row. The pair together forms the
 * composite primary key, so the same pair can appear only once, and a repeated pair is a key
 * conflict. For Parcel transfer, visible is nested as its own Parcelable after the session id.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.teldelor.demo.tools.db.entity.SessionVisibleItem

@Entity(
    tableName = SessionVisibleRelationEntity.Table,
    primaryKeys = ["session", "visible"]
)
data class SessionVisibleRelationEntity(
    @ColumnInfo(name = "session")
    val session: Long,
    @ColumnInfo(name = "visible")
    val visible: SessionVisibleItem
) : Parcelable {
    companion object {
        const val Table = "session_visible_relation"

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionVisibleRelationEntity> {
            override fun createFromParcel(source: Parcel): SessionVisibleRelationEntity
                    = SessionVisibleRelationEntity(
                source.readLong(),
                source.readParcelable(SessionVisibleRelationEntity::class.java.classLoader)!!
            )
            override fun newArray(size: Int): Array<SessionVisibleRelationEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(session)
        // The flags are passed on unchanged to the nested item's write.
        out.writeParcelable(visible, flags)
    }
}
