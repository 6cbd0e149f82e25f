/*
 * Lists the kinds of profile field input; Gson maps each from its JSON name, and it is parcelled
 * by constant name.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ProfileFieldType : Parcelable {
    @SerializedName("checkbox-group") CheckboxGroup,
    @SerializedName("checkbox") Checkbox,
    @SerializedName("select") Select,
    @SerializedName("radio-group") RadioGroup,
    @SerializedName("text") Text,
    @SerializedName("date") Date,
    @SerializedName("textarea") TextArea;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The constant name, such as TextArea, is written instead of the JSON name textarea,
        // because Creator decodes it with valueOf.
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ProfileFieldType> {
        override fun createFromParcel(parcel: Parcel): ProfileFieldType {
            // A null string fails the !! check, and a name with no matching constant makes valueOf
            // throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<ProfileFieldType?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileFieldType> = Creator()
    }
}
