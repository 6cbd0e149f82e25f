package com.teldelor.demo.tools.request.socket.model

import v9.a_2
import v9.c_2

/**
 * The chat travels as correspondent in the base class, and only name is added.
 */
class SetGroupChatName(
    @a_2 @c_2("name") val name: String,
    correspondent: String
) : GroupChatChange(
    correspondent = correspondent,
    action = WsActionRequest.SetGroupChatName
)
