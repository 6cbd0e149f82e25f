/*
 * Requests a chat's messages and returns socketService.send's result.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.request.socket.model.SendMessageRequest

fun WSChatSocketApi.requestChatMessages(correspondent: String, lastKey: String?, isGroup: Boolean): Boolean {
    // A lastKey pages with messagesLimit and offset true; none sends an empty key,
    // messagesLimitMax and false.
    val (limit, offset) = if (lastKey != null) Pair(WSChatSocketApi.messagesLimit, true) else Pair(WSChatSocketApi.messagesLimitMax, false)
    return socketService.send(
        SendMessageRequest.chatMessages(correspondent, lastKey ?: "", isGroup, limit, offset)
    )
}
