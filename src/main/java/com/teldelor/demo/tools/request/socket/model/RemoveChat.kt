package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * chat is derived from the correspondent by default, so "42" gives "chat_42".
 */
class RemoveChat(
    @a_2 @c_2("correspondent_id") val correspondent: String,
    @a_2 @c_2("chat") val chat: String = "chat_$correspondent",
) : RequestData(action = WsActionRequest.RemoveChat)
