/*
 * A scan record that can be read from JSON, where each SerializedName maps a key to a property,
 * and that can also be passed between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order.
 * Booleans are stored as 1/0 ints. The nullable products list and the account are each preceded by
 * a 1/0 presence flag, so any field added or reordered must be changed in both places.
 */
package com.teldelor.demo.tools.db.pojo

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * The time default is evaluated when the object is built without a time, so each such instance is
 * stamped with the current moment.
 */
data class UserScanPojo(
    @SerializedName("id")
    val scanId: Long,
    @SerializedName("account_id")
    val accountId: Long,
    @SerializedName("time")
    val time: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("hot")
    val hot: Int,
    @SerializedName("statusNew")
    val statusNew: Boolean = false,
    @SerializedName("notes")
    val note: String? = null,
    @SerializedName("contacted")
    val contacted: Boolean = false,
    @SerializedName("category")
    val category: Int = 0,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("products")
    var products: List<Long>? = null,
    @SerializedName("account")
    val account: AccountEntity? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(scanId)
            writeLong(accountId)
            // ZonedDateTime goes through Java serialization here, and the reader casts it back.
            writeSerializable(time)
            writeInt(hot)
            // The reader treats any nonzero int as true.
            writeInt(if (statusNew) 1 else 0)
            writeString(note)
            writeInt(if (contacted) 1 else 0)
            writeInt(category)
            writeString(email)
            // The layout is flag, count, then the elements, so products [5, 7] is written as 1, 2,
            // 5, 7 and null as a single 0. An empty list is written as 1, 0 and comes back as an
            // empty list, not null.
            products?.let { prods ->
                writeInt(1)
                writeInt(prods.size)
                prods.forEach {
                    writeLong(it)
                }
            } ?: run {
                writeInt(0)
            }

            // After the flag 1, the account writes its own fields inline, so
            // AccountEntity.createFromParcel must consume exactly what its writeToParcel produced.
            account?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable contract
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<UserScanPojo> {
        override fun createFromParcel(parcel: Parcel): UserScanPojo {
            parcel.run {
                val scanId = readLong()
                val accountId = readLong()
                // This relies on the writer always writing a non-null time.
                val time = readSerializable() as ZonedDateTime
                val hot = readInt()
                val statusNew = readInt() != 0
                val notes = readString()
                val contacted = readInt() != 0
                val category = readInt()
                val email = readString()
                // This mirrors the writer: a nonzero flag is followed by a count and that many
                // longs.
                val prods: ArrayList<Long>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<Long>(count).apply {
                        repeat(count) {
                            add(readLong())
                        }
                    }
                } else null

                // This continues reading the same parcel at its current position.
                val account = if (readInt() != 0) {
                    AccountEntity.createFromParcel(parcel)
                } else null

                return UserScanPojo(
                    scanId,
                    accountId,
                    time,
                    hot,
                    statusNew,
                    notes,
                    contacted,
                    category,
                    email,
                    prods,
                    account
                )
            }
        }

        override fun newArray(size: Int): Array<UserScanPojo?> {
            return arrayOfNulls(size)
        }

    }
}
