/*
 * Lists the social networks a social menu item can link to, with the JSON names Gson reads, and
 * makes each constant Parcelable by writing its name.
 */
package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class SocialAppMenuDescription : Parcelable {
	@SerializedName("facebook") Facebook,
	@SerializedName("linkedin") LinkedIn,
	@SerializedName("twitter") Twitter,
	@SerializedName("youtube") Youtube,
	@SerializedName("pinteres") Pinterest;

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, i: Int) {
		out.writeString(name)
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<SocialAppMenuDescription> {
			override fun createFromParcel(parcel: Parcel): SocialAppMenuDescription {
				// valueOf throws on a name that matches no constant, and !! throws on a null
				// string.
				return SocialAppMenuDescription.valueOf(parcel.readString()!!)
			}

			override fun newArray(i: Int): Array<SocialAppMenuDescription?> = arrayOfNulls(i)
		}
	}
}
