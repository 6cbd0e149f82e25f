package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * chat is derived from the correspondent by default, so "42" gives "chat_42".
 */
class RemoveChat(
    @a_2 @SerializedName("correspondent_id") val correspondent: String,
    @a_2 @SerializedName("chat") val chat: String = "chat_$correspondent",
) : RequestData(action = WsActionRequest.RemoveChat)
