package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An account added to a group chat, sent by its id.
 */
class CreateGroupChatUser(
    @Expose
    @SerializedName("id")
    val id: Long
)
