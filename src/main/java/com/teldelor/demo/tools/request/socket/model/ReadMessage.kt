package com.teldelor.demo.tools.request.socket.model

import v9.a_2
import v9.c_2

/**
 * Correspondent may be null here, unlike in GroupChatChange subclasses.
 */
class ReadMessage(
    @a_2 @c_2("correspondent") val correspondent: String?
) : RequestData(
    action = WsActionRequest.ReadMessage
)
