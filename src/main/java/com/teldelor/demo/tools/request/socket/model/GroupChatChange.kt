package com.teldelor.demo.tools.request.socket.model

import v9.a_2
import v9.c_2

/**
 * Open base for payloads that target one correspondent. Subclasses pass in their own action.
 */
open class GroupChatChange(
    @a_2 @c_2("correspondent") val correspondent: String,
    action: WsActionRequest,
) : RequestData(action)
