/*
 * Holds an exhibitor's slug and optional title and writes them to a Parcel and reads them back, so
 * a list of them can be passed through Android's parcel-based state and intents.
 */
package com.teldelor.demo.floorplan.placeDetails

import android.os.Parcel
import android.os.Parcelable

data class ExhibitorSlugTitleData(val slug: String, val title: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExhibitorSlugTitleData> {
        /**
         * Reads the fields in the order writeToParcel wrote them, slug first; a null slug makes
         * the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ExhibitorSlugTitleData {
            return ExhibitorSlugTitleData(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExhibitorSlugTitleData?> {
            return arrayOfNulls(size)
        }
    }
}
