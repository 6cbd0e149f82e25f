/*
 * Pairs a sector with its optional hall and makes the pair Parcelable. It writes the sector, then
 * a 0/1 flag for the hall, then the hall only when the flag is 1. createFromParcel reads these
 * back in the same order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity

data class SectorDetail(
    val sector: SectorEntity,
    val hall: HallEntity?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SectorDetail> {
        override fun createFromParcel(parcel: Parcel): SectorDetail {
            // The sector is read through the creator that parcelableCreator resolves for
            // SectorEntity, which matches sector.writeToParcel below.
            val sector = parcelableCreator<SectorEntity>().createFromParcel(parcel)
            // A 0 flag means no hall bytes follow.
            val hall = if (parcel.readInt() == 0) null
                else HallEntity.CREATOR.createFromParcel(parcel)
            return SectorDetail(sector, hall)
        }

        override fun newArray(size: Int): Array<SectorDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sector.writeToParcel(parcel, flags)
        if (hall == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            hall.writeToParcel(parcel, flags)
        }
    }
}
