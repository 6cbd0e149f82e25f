/*
 * Holds five tax amounts, named by their JSON keys, and carries them between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order and Creator reads them back in
 * that same order, so the two lists must change together.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to 0.0, so Kotlin also generates a no-argument constructor for this class.
 */
data class ConfigTax(
    @SerializedName("ticket")
    val ticket: Double=0.0,
    @SerializedName("ap")
    val ap: Double=0.0,
    @SerializedName("accommodation")
    val accommodation: Double=0.0,
    @SerializedName("transportation")
    val transportation: Double=0.0,
    @SerializedName("session")
    val session: Double=0.0,
) : Parcelable {
    override fun describeContents(): Int =0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(ticket)
        out.writeDouble(ap)
        out.writeDouble(accommodation)
        out.writeDouble(transportation)
        out.writeDouble(session)
    }

    class Creator: Parcelable.Creator<ConfigTax> {
        /**
         * A Parcel stores no field names, so these reads must follow the write order exactly;
         * swapping two lines would silently swap their values.
         */
        override fun createFromParcel(parcel: Parcel): ConfigTax {
            val ticket=parcel.readDouble()
            val ap=parcel.readDouble()
            val accommodation=parcel.readDouble()
            val transportation=parcel.readDouble()
            val session=parcel.readDouble()
            return ConfigTax(ticket = ticket, ap = ap, accommodation = accommodation, transportation = transportation, session = session)
        }

        override fun newArray(size: Int): Array<ConfigTax?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigTax> = Creator()
    }
}
