/*
 * Selects a list or calendar layout for the schedule; Gson maps it from its JSON name, and it is
 * parcelled as the constant name.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ScheduleViewType : Parcelable {
    @SerializedName("list") List,
    @SerializedName("calendar") Calendar;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ScheduleViewType> {
        override fun createFromParcel(parcel: Parcel): ScheduleViewType {
            // valueOf needs the exact constant name that writeToParcel wrote, List or Calendar;
            // any other string throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<ScheduleViewType?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleViewType> = Creator()
    }
}
