/*
 * Bundles a stand with its optional sector and hall so the group can pass through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the parts in the same order: stand, then
 * sector, then hall.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity

data class StandDetail(
    val stand: StandEntity,
    val sector: SectorDetail?,
    val hall: HallEntity?
) : Parcelable {

    // Nullable parts are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The stand is always written first with no flag, since it cannot be null.
        stand.writeToParcel(out, flags)
        if (sector == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sector.writeToParcel(out, flags)
        }
        if (hall == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hall.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StandDetail> {
        override fun createFromParcel(parcel: Parcel): StandDetail {
            // Arguments are evaluated in order, so the stand is read first and then each flag just
            // before its part; for both sector and hall, a flag of 0 means the part is absent.
            return StandDetail(
                StandEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SectorDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) HallEntity.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<StandDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android's Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StandDetail> = Creator()
    }
}
