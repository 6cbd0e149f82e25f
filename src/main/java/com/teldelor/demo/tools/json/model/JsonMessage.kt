package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor also exists. Note that is_favorite
 * is an Int, unlike the Boolean isReaded.
 */
data class JsonMessage (
    @a_2
    @SerializedName("id")
    val id:Long = 0,
    @a_2
    @SerializedName("uuid")
    val uuid:String? = null,
    @a_2
    @SerializedName("receiver_id")
    val receiverId:Long = 0,
    @a_2
    @SerializedName("sender_id")
    val senderId:Long = 0,
    @a_2
    @SerializedName("subject")
    val subject:String? = null,
    @a_2
    @SerializedName("body")
    val body:String? = null,
    @a_2
    @SerializedName("timestamp")
    val timestamp:Long = 0,
    @a_2
    @SerializedName("is_read")
    val isReaded:Boolean = false,
    @a_2
    @SerializedName("is_favorite")
    val is_favorite:Int = 0
)
