/*
 * Request that removes a one-to-one chat.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The chat field defaults to "chat_" plus the correspondent, so correspondent "42" yields
 * "chat_42".
 */
class RemoveChat(
    @Expose @SerializedName("correspondent_id") val correspondent: String,
    @Expose @SerializedName("chat") val chat: String = "chat_$correspondent",
) : RequestData(action = WsActionRequest.RemoveChat)
