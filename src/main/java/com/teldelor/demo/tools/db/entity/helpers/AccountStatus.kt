package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

@Suppress("unused")
enum class AccountStatus(val value: Int) : Parcelable {
    @c_2("0")
    STATUS_INACTIVE(0),
    @c_2("1")
    STATUS_ACTIVE(1),
    @c_2("2")
    STATUS_INVITED(2),
    @c_2("3")
    STATUS_UPLOADED(3),
    @c_2("4")
    STATUS_BLOCKED(4),
    @c_2("5")
    STATUS_BANNED(5),
    @c_2("6")
    STATUS_WAITINGLIST(6),
    @c_2("7")
    STATUS_APPROVED(7);

    override fun describeContents() = 0

    /**
     * Parcels the constant's name, not its value. The Creator resolves it with valueOf, so a
     * renamed constant makes earlier parcels throw IllegalArgumentException.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<AccountStatus> {
        override fun createFromParcel(parcel: Parcel): AccountStatus {
            // A null string fails here with NullPointerException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<AccountStatus>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatus> = Creator()
    }
}
