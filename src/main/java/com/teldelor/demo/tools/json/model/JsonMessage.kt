package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter has a default, so a no-argument constructor also exists. Note that is_favorite
 * is an Int, unlike the Boolean isReaded.
 */
data class JsonMessage (
    @a_2
    @c_2("id")
    val id:Long = 0,
    @a_2
    @c_2("uuid")
    val uuid:String? = null,
    @a_2
    @c_2("receiver_id")
    val receiverId:Long = 0,
    @a_2
    @c_2("sender_id")
    val senderId:Long = 0,
    @a_2
    @c_2("subject")
    val subject:String? = null,
    @a_2
    @c_2("body")
    val body:String? = null,
    @a_2
    @c_2("timestamp")
    val timestamp:Long = 0,
    @a_2
    @c_2("is_read")
    val isReaded:Boolean = false,
    @a_2
    @c_2("is_favorite")
    val is_favorite:Int = 0
)
