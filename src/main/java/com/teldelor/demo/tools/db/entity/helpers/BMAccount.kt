/*
 * Pairs a UserBMEntity with an Account and parcels them back to back, with no flags. The Creator
 * reads them in the same order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.user.UserBMEntity

data class BMAccount(
    val bm: UserBMEntity,
    val account: Account
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // bm goes first and account second; createFromParcel must read them in that same
            // order.
            bm.writeToParcel(out, flags)
            account.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<BMAccount> {
        override fun createFromParcel(parcel: Parcel): BMAccount {
            return parcel.run {
                // The UserBMEntity creator comes from kotlinx.parcelize, while Account supplies
                // its own CREATOR field.
                val bm = parcelableCreator<UserBMEntity>().createFromParcel(this)
                val account = Account.CREATOR.createFromParcel(this)
                BMAccount(bm, account)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<BMAccount>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BMAccount> = Creator()
    }
}
