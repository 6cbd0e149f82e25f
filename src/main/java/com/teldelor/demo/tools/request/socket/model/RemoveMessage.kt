package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The message id goes into correspondent and the chat into chatId. isGroup defaults to true.
 */
class RemoveMessage constructor(
    correspondent: String,
    @c_2("correspondent_id") val chatId: String?,
    @c_2("isGroup") val isGroup: Boolean = true
) : GroupChatChange(
    correspondent = correspondent,
    action = WsActionRequest.RemoveMessage
)
