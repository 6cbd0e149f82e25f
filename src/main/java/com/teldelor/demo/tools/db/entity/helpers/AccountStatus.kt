/*
 * Enumerates account status codes, each carrying an Int value and a Gson name of the matching
 * digit string. Instances travel through a Parcel by constant name rather than by number.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@Suppress("unused")
enum class AccountStatus(val value: Int) : Parcelable {
    /**
     * With Gson, the JSON string "0" maps to this constant, and this constant serializes back to
     * "0".
     */
    @SerializedName("0")
    STATUS_INACTIVE(0),
    @SerializedName("1")
    STATUS_ACTIVE(1),
    @SerializedName("2")
    STATUS_INVITED(2),
    @SerializedName("3")
    STATUS_UPLOADED(3),
    @SerializedName("4")
    STATUS_BLOCKED(4),
    @SerializedName("5")
    STATUS_BANNED(5),
    @SerializedName("6")
    STATUS_WAITINGLIST(6),
    @SerializedName("7")
    STATUS_APPROVED(7);

    override fun describeContents() = 0

    /**
     * Only the constant name is written; value is not, so the read side depends on names matching
     * exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<AccountStatus> {
        override fun createFromParcel(parcel: Parcel): AccountStatus {
            // valueOf throws if the name matches no constant, and the !! throws if the string read
            // back is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<AccountStatus>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatus> = Creator()
    }
}
