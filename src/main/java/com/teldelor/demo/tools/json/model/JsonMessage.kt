/*
 * Holds one message as Gson reads it from or writes it to JSON, with each property bound to a
 * snake_case key through @SerializedName.
 */
package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * absent keys keep 0, null or false; is_favorite is held as an Int, not a Boolean.
 */
data class JsonMessage (
    @Expose
    @SerializedName("id")
    val id:Long = 0,
    @Expose
    @SerializedName("uuid")
    val uuid:String? = null,
    @Expose
    @SerializedName("receiver_id")
    val receiverId:Long = 0,
    @Expose
    @SerializedName("sender_id")
    val senderId:Long = 0,
    @Expose
    @SerializedName("subject")
    val subject:String? = null,
    @Expose
    @SerializedName("body")
    val body:String? = null,
    @Expose
    @SerializedName("timestamp")
    val timestamp:Long = 0,
    @Expose
    @SerializedName("is_read")
    val isReaded:Boolean = false,
    @Expose
    @SerializedName("is_favorite")
    val is_favorite:Int = 0
)
