/*
 * Holds one scan as a Room row in the "scan_store" table and can also travel between Android
 * components as a Parcelable that it writes and reads by hand. The secondary constructor builds a
 * row from a UserScanPojo plus event, place, user and token values, with an empty barcode and no
 * file uuid. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * The two nested classes carry only a few of the row's columns.
 */
package com.teldelor.demo.tools.db.scan

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.pojo.UserScanPojo
import java.time.ZonedDateTime

/**
 * Model for table [Table]
 *
 * [id] - primary key
 */
@Entity(
    tableName = ScanEntity.Table
)
data class ScanEntity(
    @ColumnInfo(name = "event")
    val event: Long,

    @ColumnInfo(name = "place")
    val place: Long,

    @ColumnInfo(name = "user")
    val user: Long,

    @ColumnInfo(name = "token")
    val token: String,

    @ColumnInfo(name = "scan_id")
    val scanId: Long? = null,

    @ColumnInfo(name = "time")
    val time: ZonedDateTime,

    @ColumnInfo(name = "account")
    val account: Long,
    @ColumnInfo(name = "barcode")
    val barcode: String,

    @ColumnInfo(name = "hot")
    val hot: Int = 0,

    @ColumnInfo(name = "statusNew")
    val statusNew: Boolean = false,

    @ColumnInfo(name = "note")
    val note: String? = null,

    @ColumnInfo(name = "contacted")
    val contacted: Boolean = false,

    @ColumnInfo(name = "category")
    val category: Int = 0,

    @ColumnInfo(name = "lead")
    val isLead: Boolean = false,

    @ColumnInfo(name = "file")
    val uuid: String? = null,

    @ColumnInfo(name = "sendProgress")
    val sendProgress: Boolean = false,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0
) : Parcelable {

    // Builds an entity from a user scan pojo with an empty barcode
    constructor(
        event: Long,
        place: Long,
        user: Long,
        token: String,
        isLead: Boolean,
        scan: UserScanPojo
    ) : this(
        event,
        place,
        user,
        token,
        scanId = scan.scanId,
        time = scan.time,
        account = scan.accountId,
        barcode = "",
        hot = scan.hot,
        statusNew = scan.statusNew,
        note = scan.note,
        contacted = scan.contacted,
        category = scan.category,
        isLead = isLead
    )

    /**
     * Represents scan as string without note and other unnecessary details
     */
    @Ignore
    val toStringShort: String =
        "ScanEntity(id=$id, event=$event, user=$user, scanId=$scanId, time=$time, account=$account, barcode='$barcode')"

    /**
     * Carries only the id and account columns, with field names that match those column names.
     */
    class UpdateAccount(
        val id: Long,
        val account: Long
    )

    /**
     * Carries id, scanId and account, plus a progress flag that defaults to false.
     */
    class UpdateScanAccount(
        val id: Long,
        val scanId: Long?,
        val account: Long,
        val progress: Boolean = false
    ) {
        /**
         * Copies id, scanId and account from the scan and leaves progress at false, whatever the
         * scan's sendProgress is.
         */
        constructor(scan: ScanEntity) : this(scan.id, scan.scanId, scan.account)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    /**
     * A Parcel stores no field names, so this write order must match the read order in Creator
     * exactly. Reordering either side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(event)
        out.writeLong(place)
        out.writeLong(user)
        out.writeString(token)
        // The nullable Long is written as a flag followed by the value only when it is present.
        // For example, a null scanId writes just 0, and the reader then skips readLong.
        if (scanId != null) {
            out.writeInt(1)
            out.writeLong(scanId)
        } else out.writeInt(0)
        // ZonedDateTime goes through Java serialization, and the reader casts it back.
        out.writeSerializable(time)
        out.writeLong(account)
        out.writeString(barcode)
        out.writeInt(hot)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (statusNew) 1 else 0)
        // note and uuid are nullable and are read back without a null check. token and barcode are
        // read with !!, so a null there fails on read.
        out.writeString(note)
        out.writeInt(if (contacted) 1 else 0)
        out.writeInt(category)
        out.writeInt(if (isLead) 1 else 0)
        out.writeString(uuid)
        out.writeInt(if (sendProgress) 1 else 0)
        out.writeLong(id)
    }

    class Creator : Parcelable.Creator<ScanEntity> {

        /**
         * The arguments are positional and must follow both the primary constructor's parameter
         * order and the write order.
         */
        override fun createFromParcel(parcel: Parcel) = ScanEntity(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readSerializable() as ZonedDateTime,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<ScanEntity>(size)
    }

    companion object {
        const val Table = "scan_store"
        @JvmField
        val CREATOR: Parcelable.Creator<ScanEntity> = Creator()
    }
}
