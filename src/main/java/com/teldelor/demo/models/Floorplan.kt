package com.teldelor.demo.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class Floorplan(

     @c_2("id")
     val id: Long = 0,

     @c_2("url")
     val url: String? = null
)
