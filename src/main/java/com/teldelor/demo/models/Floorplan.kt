/*
 * Floorplan record filled by Gson from "id" and "url"; absent fields default to 0 and null.
 */
package com.teldelor.demo.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Floorplan(

     @SerializedName("id")
     val id: Long = 0,

     @SerializedName("url")
     val url: String? = null
)
