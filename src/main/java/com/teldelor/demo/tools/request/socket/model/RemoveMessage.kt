/*
 * Request that removes a message: correspondent goes to the base field, chatId to
 * "correspondent_id", and isGroup defaults to true.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

class RemoveMessage constructor(
    correspondent: String,
    @SerializedName("correspondent_id") val chatId: String?,
    @SerializedName("isGroup") val isGroup: Boolean = true
) : GroupChatChange(
    correspondent = correspondent,
    action = WsActionRequest.RemoveMessage
)
