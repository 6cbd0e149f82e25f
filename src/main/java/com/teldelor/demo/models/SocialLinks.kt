/*
 * Holds optional social profile links that Gson reads from capitalised JSON keys, and makes them
 * Parcelable by writing all five as nullable strings.
 */
package com.teldelor.demo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialLinks(

     @SerializedName("Facebook")
     val facebook: String? = null,

     @SerializedName("Linkedin")
     val linkedin: String? = null,

     @SerializedName("Twitter")
     val twitter: String? = null,

     @SerializedName("Youtube")
     val youtube: String? = null,

     @SerializedName("Instagram")
     val instagram: String? = null

): Parcelable {

     /** True if SocialsLinks are empty */
     @delegate:Transient
     val isEmpty: Boolean by lazy {
          // Computed once on first access; the delegate is transient so Gson skips it. Empty
          // strings count as present, so "" makes this false.
          facebook == null && linkedin == null
               && twitter == null && youtube == null
               && instagram == null
     }

     override fun describeContents(): Int {
          return 0
     }

     /**
      * Writes five strings in a fixed order that createFromParcel reads back by position;
      * reordering either side would swap links.
      */
     override fun writeToParcel(out: Parcel, flags: Int) {
          out.writeString(facebook)
          out.writeString(linkedin)
          out.writeString(twitter)
          out.writeString(youtube)
          out.writeString(instagram)
     }

     /**
      * The companion is named CREATOR so the Android framework can locate it when rebuilding
      * SocialLinks from a parcel.
      */
     companion object CREATOR: Parcelable.Creator<SocialLinks> {
          override fun createFromParcel(parcel: Parcel): SocialLinks {
               return parcel.run {
                    SocialLinks(
                         readString(), readString(), readString(), readString(), readString())
               }
          }

          override fun newArray(size: Int): Array<SocialLinks?> {
               return arrayOfNulls(size)
          }
     }
}
