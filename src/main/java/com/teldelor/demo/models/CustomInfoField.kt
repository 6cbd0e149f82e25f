/*
 * Models a custom info value as one of three Parcelable variants: a single string, a string list
 * or a SocialLinks object. Each variant writes only its value and no marker of its kind, so the
 * code reading the Parcel must already know which variant's Creator to call.
 */
package com.teldelor.demo.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class CustomInfoField : Parcelable {
    /**
     * Gives shared access to each variant's payload, and each subclass narrows the type.
     */
    abstract val value: Any?
    data class StringField(override val value: String): CustomInfoField() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StringField> = Creator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        class Creator : Parcelable.Creator<StringField> {
            /**
             * writeToParcel always writes a non-null string, so the !! holds for Parcels this
             * class wrote; a null read from any other data throws here.
             */
            override fun createFromParcel(parcel: Parcel) =
                StringField(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<StringField?>(size)
        }
    }
    data class ArrayField(override val value: List<String>): CustomInfoField() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ArrayField> = Creator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(value)
        }

        class Creator : Parcelable.Creator<ArrayField> {
            override fun createFromParcel(parcel: Parcel) =
                ArrayField(parcel.createStringArrayList()!!)

            override fun newArray(size: Int) = arrayOfNulls<ArrayField?>(size)
        }
    }
    data class SocialField(override val value: SocialLinks): CustomInfoField() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SocialField> = Creator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // SocialLinks writes its fields inline, at the same position in the Parcel where
            // SocialLinks.CREATOR later reads them back.
            value.writeToParcel(out, flags)
        }

        class Creator : Parcelable.Creator<SocialField> {
            override fun createFromParcel(parcel: Parcel) =
                SocialField(SocialLinks.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<SocialField?>(size)
        }
    }
}
